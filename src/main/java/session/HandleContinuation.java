/*
 * Continuation state for SessionRepository.handle, keeping the values that handle needs across
 * suspension points. On resumption it stores the result and calls handle again with itself.
 */
package session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class HandleContinuation extends ContinuationImpl {
    public Map dependencies;
    public Map cache;
    public Object key;
    public Iterator iterator;
    public SubscriberName subscriberName;
    public Mutex mutex;
    /**
     * Holds the step at which handle suspended; handle reads it to decide where to continue.
     */
    public int label;

    public final SessionRepository outer;
    /**
     * The value or failure passed in on the last resumption, for handle to read after it
     * re-enters.
     */
    public Object result;

    public HandleContinuation(SessionRepository sessionRepository, Continuation continuation) {
        super(continuation);
        this.outer = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return outer.handle(this);
    }
}
