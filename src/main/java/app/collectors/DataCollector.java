/*
 * A hand-written suspend state machine over an EmitContinuation frame, where label 0 is a fresh
 * call and label 1 is the return after the downstream collector suspended. For an InitialState, a
 * fresh call stores label 1 before forwarding the value, so a resumed frame only checks the
 * downstream result and finishes.
 */
package app.collectors;

import app.datastore.EmitContinuation;
import app.datastore.FailedState;
import app.datastore.InitialState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns a data store's states into its values for the collector of its data: an InitialState
 * passes on its value, a FailedState throws its failure, and a store that has not read its file
 * yet passes nothing.
 */
public final class DataCollector implements FlowCollector {
    public final FlowCollector downstream;

    public DataCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        EmitContinuation frame;
        // A set high bit marks a frame being resumed, and clearing it restores the stored label:
        // MIN_VALUE + 1 becomes 1. Any other continuation gets a new frame that starts at label 0.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (state instanceof FailedState) {
                    // createFailure wraps the exception and throwOnFailure rethrows it, so it
                    // leaves emit as the collector's failure.
                    ResultKt.throwOnFailure(ResultKt.createFailure(((FailedState) state).exception));
                }
                if (!(state instanceof InitialState)) {
                    return Unit.INSTANCE;
                }
                frame.label = 1;
                if (this.downstream.emit(((InitialState) state).value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
