/*
 * A single Function1 that dispatches on variant to three unrelated callbacks. Variant 0 is invoked
 * with a Throwable cause: it runs a callback, closes the actor's message channel with that cause,
 * fires the channel's close handler, and then passes each message still queued to a two-argument
 * callback together with the cause. Variant 1 takes a view lifecycle owner and attaches a
 * navigator observer to the fragment's view lifecycle unless the fragment has a pending operation.
 * Any other variant passes an undelivered element to its handler and reports any failure to a
 * coroutine context.
 */
package app.datastore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.actor.SimpleActor;
import androidx.navigation.NavBackStackEntry;
import app.callbacks.CompletionCallback;
import app.channels.BufferedChannel;
import app.channels.ChannelConstants;
import app.channels.ChannelResults;
import app.channels.ChannelSegment;
import app.channels.ClosedResult;
import app.channels.FailedResult;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.CoroutineSupport;
import app.coroutines.Waiter;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import app.soltenia.Pair;
import app.soltenia.Unit;
import kotlinx.coroutines.internal.Symbol;
import app.navigation.FragmentNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The fields mean different things per variant. For 0, primary is a Function1, scope is a
 * SimpleActor and callback is a Function2. For 1, they are the FragmentNavigator, the Fragment and
 * the NavBackStackEntry. Otherwise, they are the element handler, the element and a
 * CoroutineContext.
 */
public final class ObserverAction extends Lambda implements Function1 {
    public final int variant;
    public final Object primary;
    public final Object callback;
    public final Object scope;

    public ObserverAction(Object primary, Object scope, Object callback, int variant) {
        super(1);
        this.variant = variant;
        this.primary = primary;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Builds variant 0 for an actor, using UpdateMessageHandler.INSTANCE as the callback that
     * receives leftover messages.
     */
    public ObserverAction(CompletionCallback completionCallback, SimpleActor simpleActor) {
        super(1);
        this.variant = 0;
        UpdateMessageHandler updateMessageHandler = UpdateMessageHandler.INSTANCE;
        this.primary = completionCallback;
        this.scope = simpleActor;
        this.callback = updateMessageHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The callback in primary runs first, with the cause. If it throws, the channel is
            // neither closed nor drained.
            case 0: {
                Throwable th = (Throwable) obj;
                ((Function1) this.primary).invoke(th);
                SimpleActor actor = (SimpleActor) this.scope;
                BufferedChannel channel = (BufferedChannel) actor.messageQueue;
                // getClass serves only as a null check on the channel.
                channel.getClass();
                Symbol noCloseCause = ChannelConstants.NO_CLOSE_CAUSE;
                // closed stays true only if this call installed th as the close cause. If another
                // caller set a cause first, the loop reads a value other than NO_CLOSE_CAUSE,
                // closed becomes false, and the close handler is not run from here.
                boolean closed = true;
                while (true) {
                    if (BufferedChannel.CLOSE_CAUSE.compareAndSet(channel, noCloseCause, th)) {
                        break;
                    } else if (BufferedChannel.CLOSE_CAUSE.get(channel) != noCloseCause) {
                        closed = false;
                        break;
                    }
                }
                // Marks the channel as closed (state 2) or as closed while cancelling (state 3) in the top bits.
                while (true) {
                    AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.SENDERS_AND_CLOSE_STATUS;
                    long sendersAndCloseStatus = atomicLongFieldUpdater.get(channel);
                    // The top four bits hold the close status and the low 60 bits hold the senders
                    // counter; for example, a word of 5 means status 0 with 5 senders.
                    int closeStatus = (int) (sendersAndCloseStatus >> 60);
                    if (closeStatus == 0) {
                        // 2305843009213693952 is 2 shifted left by 60, and the mask keeps the low
                        // 60 bits. So from status 0, a word of 5 becomes status 2 with 5 senders
                        // still counted.
                        if (atomicLongFieldUpdater.compareAndSet(channel, sendersAndCloseStatus, 2305843009213693952L + (sendersAndCloseStatus & 1152921504606846975L))) {
                            break;
                        }
                    } else if (closeStatus != 1) {
                        break;
                    } else {
                        // From status 1 the word moves to status 3 (3 shifted left by 60), and the
                        // senders counter is kept.
                        if (atomicLongFieldUpdater.compareAndSet(channel, sendersAndCloseStatus, 3458764513820540928L + (sendersAndCloseStatus & 1152921504606846975L))) {
                            break;
                        }
                    }
                }
                // This runs whether or not this call won the race to set the cause, once the
                // status bits are set.
                channel.completeCloseOrCancel();
                if (closed) {
                    closeHandler:
                    while (true) {
                        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferedChannel.CLOSE_HANDLER;
                        Object closeHandler = atomicReferenceFieldUpdater.get(channel);
                        // A registered handler is swapped for CLOSE_HANDLER_INVOKED before it
                        // runs, so it is claimed at most once; an empty slot gets
                        // CLOSE_HANDLER_CLOSED. If the compareAndSet fails because the slot
                        // changed, the outer loop reads the slot again and picks the marker again.
                        Symbol marker = closeHandler == null ? ChannelConstants.CLOSE_HANDLER_CLOSED : ChannelConstants.CLOSE_HANDLER_INVOKED;
                        do {
                            if (atomicReferenceFieldUpdater.compareAndSet(channel, closeHandler, marker)) {
                                if (closeHandler == null) {
                                    break closeHandler;
                                }
                                TypeIntrinsics.beforeCheckcastToFunctionOfArity(closeHandler, 1);
                                ((Function1) closeHandler).invoke((Throwable) BufferedChannel.CLOSE_CAUSE.get(channel));
                                break closeHandler;
                            }
                        } while (atomicReferenceFieldUpdater.get(channel) == closeHandler);
                    }
                }
                // Hands every message still queued to the callback together with the close cause.
                Unit delivered;
                Unit unit;
                // Each pass tries to take one element without suspending. The loop repeats only
                // while a pass hands a result to the callback, and stops at the first pass whose
                // result is a FailedResult or null.
                do {
                    BufferedChannel queue = (BufferedChannel) actor.messageQueue;
                    queue.getClass();
                    AtomicLongFieldUpdater receivers = BufferedChannel.RECEIVERS;
                    long receiverCount = receivers.get(queue);
                    long senderStatus = BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(queue);
                    boolean isClosed = queue.isClosed(true, senderStatus);
                    delivered = null;
                    Object result;
                    if (isClosed) {
                        result = new ClosedResult((Throwable) BufferedChannel.CLOSE_CAUSE.get(queue));
                    } else {
                        result = ChannelResults.FAILURE;
                        // A receive is attempted only when the receivers counter is behind the
                        // senders counter in the low 60 bits. For example, 3 receivers and 5
                        // senders means cells remain to take, while 5 and 5 leaves the result as
                        // FAILURE.
                        if (receiverCount < (senderStatus & 1152921504606846975L)) {
                            Symbol waiterMarker = ChannelConstants.RECEIVE_INTERRUPTED;
                            ChannelSegment segment = (ChannelSegment) BufferedChannel.RECEIVE_SEGMENT.get(queue);
                            while (true) {
                                if (queue.isClosed(true, BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(queue))) {
                                    result = new ClosedResult((Throwable) BufferedChannel.CLOSE_CAUSE.get(queue));
                                    break;
                                }
                                // getAndIncrement claims an index. Dividing it by SEGMENT_SIZE
                                // gives the segment, and the remainder gives the cell; if the size
                                // were 32, index 70 would be cell 6 of segment 2.
                                long receiverIndex = receivers.getAndIncrement(queue);
                                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                                long segmentId = receiverIndex / segmentSize;
                                int cellIndex = (int) (receiverIndex % segmentSize);
                                ChannelSegment current;
                                if (segment.id != segmentId) {
                                    current = queue.findSegmentReceive(segmentId, segment);
                                    // When findSegmentReceive returns null, the loop goes back and
                                    // claims another index.
                                    if (current == null) {
                                        continue;
                                    }
                                } else {
                                    current = segment;
                                }
                                Object cellResult = queue.updateCellReceive(current, cellIndex, receiverIndex, waiterMarker);
                                if (cellResult == ChannelConstants.SUSPEND) {
                                    Waiter waiter;
                                    if ((Object) waiterMarker instanceof Waiter) {
                                        waiter = (Waiter) (Object) waiterMarker;
                                    } else {
                                        waiter = null;
                                    }
                                    if (waiter != null) {
                                        waiter.invokeOnCancellation(current, cellIndex);
                                    }
                                    queue.waitExpandBufferCompletion(receiverIndex);
                                    current.onSlotCleaned();
                                    break;
                                }
                                // On FAILED the loop claims the next index, and the segment it
                                // just used becomes the start of the next search.
                                if (cellResult != ChannelConstants.FAILED) {
                                    if (cellResult == ChannelConstants.SUSPEND_NO_WAITER) {
                                        throw new IllegalStateException("unexpected".toString());
                                    }
                                    current.cleanPrev();
                                    result = cellResult;
                                    break;
                                }
                                // Earlier segments are cleaned only while this index is still
                                // below the senders counter.
                                if (receiverIndex < queue.getSendersCounter()) {
                                    current.cleanPrev();
                                }
                                segment = current;
                            }
                        }
                    }
                    // A FailedResult becomes null, which ends the do-while. Any other non-null
                    // result is passed to the callback together with the close cause.
                    if (result instanceof FailedResult) {
                        result = null;
                    }
                    unit = Unit.INSTANCE;
                    if (result != null) {
                        ((Function2) this.callback).invoke(result, th);
                        delivered = unit;
                    }
                } while (delivered != null);
                return unit;
            }
            case 1: {
                // Variant 1 is invoked with the fragment's view lifecycle owner, which may be
                // null.
                LifecycleOwner viewLifecycleOwner = (LifecycleOwner) obj;
                FragmentNavigator navigator = (FragmentNavigator) this.primary;
                ArrayList arrayList = navigator.pendingOps;
                Fragment fragment = (Fragment) this.scope;
                // Scans pendingOps for a Pair whose first equals the fragment's tag; a match means no
                // observer is added.
                boolean isCollection = arrayList instanceof Collection;
                // pending starts false, so an empty pendingOps list never blocks the observer.
                boolean pending = false;
                if (!isCollection || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (Intrinsics.areEqual(((Pair) it.next()).first, fragment.getTag())) {
                                pending = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The observer from observerFactory for this back stack entry is added only when
                // viewLifecycleOwner is non-null, there is no pending match, and the lifecycle is at
                // or past CREATED.
                if (viewLifecycleOwner != null && !pending) {
                    // The lifecycle checked here comes from getViewLifecycleOwner, not from the
                    // viewLifecycleOwner argument.
                    LifecycleOwner fragmentViewOwner = fragment.getViewLifecycleOwner();
                    Lifecycle lifecycle = fragmentViewOwner.getLifecycle();
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        // observerFactory is called with the back stack entry held in callback,
                        // and its result is cast to LifecycleObserver. A state below CREATED adds
                        // nothing.
                        lifecycle.addObserver((LifecycleObserver) navigator.observerFactory.invoke((NavBackStackEntry) this.callback));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                // The element in scope is handed to the handler in primary. If the handler throws,
                // the exception comes back wrapped in an UndeliveredElementException instead of
                // propagating, and is then reported through the CoroutineContext held in callback.
                UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1) this.primary, this.scope, null);
                if (exception != null) {
                    CoroutineSupport.handleCoroutineException((CoroutineContext) this.callback, exception);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
