package app.coroutines;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' completable deferred: a value, or a failure, given once. */
public interface CompletableDeferred {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);

    /** Returns the value once given, suspending until then; a failure is thrown. */
    Object await(Continuation continuation);
}
