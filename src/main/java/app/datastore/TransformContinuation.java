/*
 * Resumption frame for DataStoreCore.transformAndWrite, with two value slots. invokeSuspend saves
 * the result, marks the resumption with the sign bit of label, and calls transformAndWrite again
 * with this frame and null for the other two arguments.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public int label;
    public final DataStoreCore owner;
    public Object result;
    public DataStoreCore store;
    public Object value;
    public Object value2;

    public TransformContinuation(DataStoreCore dataStoreCore, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transformAndWrite(this, null, null);
    }
}
