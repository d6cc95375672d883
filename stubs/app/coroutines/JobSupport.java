package app.coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Stand-in for the state of a kotlinx.coroutines job without children: while it is incomplete its
 * state is the list of continuations awaiting it; completing replaces that list by the value (a
 * CompletedExceptionally for a failure) and resumes them.
 */
public class JobSupport {
    private static final AtomicReferenceFieldUpdater<JobSupport, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");

    private volatile Object state = new Incomplete(new ArrayList<>());

    public final Object getState() {
        return state;
    }

    /** Completes with proposed if the state is still expected; see CoroutineSupport's markers. */
    public final Object tryMakeCompleting(Object expected, Object proposed) {
        if (!(expected instanceof Incomplete)) {
            return CoroutineSupport.COMPLETING_ALREADY;
        }
        if (!STATE.compareAndSet(this, expected, proposed)) {
            return CoroutineSupport.COMPLETING_RETRY;
        }
        Object result = proposed instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) proposed).cause) : proposed;
        for (Continuation waiter : ((Incomplete) expected).waiters) {
            waiter.resumeWith(result);
        }
        return proposed;
    }

    final Object awaitState(Continuation continuation) {
        while (true) {
            Object current = state;
            if (current instanceof Incomplete) {
                List<Continuation> waiters = new ArrayList<>(((Incomplete) current).waiters);
                // Resumed through its dispatcher, not on the thread that completes.
                waiters.add(IntrinsicsKt.intercepted(continuation));
                if (STATE.compareAndSet(this, current, new Incomplete(waiters))) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else if (current instanceof CompletedExceptionally) {
                // Kotlin's throwOnFailure throws the cause as it is, checked or not.
                ResultKt.throwOnFailure(ResultKt.createFailure(((CompletedExceptionally) current).cause));
            } else {
                return current;
            }
        }
    }

    private static final class Incomplete {
        final List<Continuation> waiters;

        Incomplete(List<Continuation> waiters) {
            this.waiters = waiters;
        }
    }
}
