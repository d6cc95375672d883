package app.callbacks;

import app.datastore.FailedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Called when the scope of a data store's actor ends: a cause (cancellation or failure) becomes
 * the store's FailedState, so later reads and updates fail with it.
 */
public final class CompletionCallback implements Function1 {
    public final MutableStateFlow state;

    public CompletionCallback(MutableStateFlow state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object cause) {
        // A null cause (normal completion) leaves the state unchanged, so only cancellation or
        // failure marks the store failed.
        if (cause != null) {
            this.state.setValue(new FailedState((Throwable) cause));
        }
        return Unit.INSTANCE;
    }
}
