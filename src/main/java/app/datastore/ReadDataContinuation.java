/*
 * Resumption frame for DataStoreCore.readData. invokeSuspend stores the result, sets the sign bit
 * of label to flag a resumption, and calls readData again with this frame.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
    public int label;
    public final DataStoreCore owner;
    public Object result;
    public DataStoreCore store;

    public ReadDataContinuation(DataStoreCore dataStoreCore, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readData(this);
    }
}
