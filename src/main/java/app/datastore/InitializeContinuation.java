/*
 * Resumption frame for DataStoreCore.initialize. It records the result, sets the sign bit of label
 * as the resumption flag, and calls initialize again with itself; the owner can use store to carry
 * a value.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {
    public int label;
    public final DataStoreCore owner;
    public Object result;
    public DataStoreCore store;

    public InitializeContinuation(DataStoreCore dataStoreCore, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(this);
    }
}
