/*
 * Resumption frame for the static DataStoreCore.handleUpdate, with a CompletableDeferred field and
 * a value field alongside the store. invokeSuspend saves the result, sets the sign bit of label,
 * and calls handleUpdate again with the owner, a null second argument and this frame.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.CompletableDeferred;

public final class SharedFlowContinuation extends ContinuationImpl {
    public CompletableDeferred flow;
    public int label;
    public final DataStoreCore owner;
    public Object result;
    public DataStoreCore store;
    public Object value;

    public SharedFlowContinuation(DataStoreCore dataStoreCore, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreCore.handleUpdate(this.owner, null, this);
    }
}
