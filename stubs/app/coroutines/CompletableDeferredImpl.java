package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

/** Stand-in for kotlinx.coroutines' completable deferred, on the JobSupport stand-in. */
public final class CompletableDeferredImpl extends JobSupport implements CompletableDeferred {
    @Override
    public boolean complete(Object value) {
        return finish(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return finish(new CompletedExceptionally(exception, false));
    }

    @Override
    public Object await(Continuation continuation) {
        return awaitState(continuation);
    }

    private boolean finish(Object proposed) {
        while (true) {
            Object result = tryMakeCompleting(getState(), proposed);
            if (result != CoroutineSupport.COMPLETING_RETRY) {
                return result == proposed;
            }
        }
    }
}
