package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.Symbol;

/** Stand-in for kotlinx.coroutines' job completion markers and its exception reporting. */
public final class CoroutineSupport {
    /** tryMakeCompleting: the job was already complete and keeps its state. */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    /** tryMakeCompleting: the job waits for its children (jobs here have none). */
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    /** tryMakeCompleting: the state changed meanwhile; read it again and retry. */
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");

    private CoroutineSupport() {
    }

    /** Hands the exception to the context's handler, or to the thread's. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
