/*
 * Resumption frame for DataCollector.emit. It saves the result, sets the sign bit of label to mark
 * a resumption, and calls emit again with a null value and itself.
 */
package app.datastore;

import app.collectors.DataCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final DataCollector owner;
    public Object result;

    public EmitContinuation(DataCollector dataCollector, Continuation continuation) {
        super(continuation);
        this.owner = dataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
