package app.channels;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.internal.Symbol;

/**
 * Stand-in for kotlinx.coroutines' buffered channel of unlimited capacity, with the fields and
 * steps that app.datastore.ObserverAction drains it through. Elements go into cells of
 * ChannelSegments; the sender counter shares a long with the close status (top 4 bits: 0 open,
 * 1 cancelling, 2 closed, 3 cancelled). Senders never wait, and receive takes only an element that
 * a sender has already counted, so no one waits in a cell.
 */
public final class BufferedChannel {
    public static final AtomicLongFieldUpdater<BufferedChannel> SENDERS_AND_CLOSE_STATUS =
            AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "sendersAndCloseStatus");
    public static final AtomicLongFieldUpdater<BufferedChannel> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> CLOSE_CAUSE =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> CLOSE_HANDLER =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeHandler");
    public static final AtomicReferenceFieldUpdater<BufferedChannel, Object> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "receiveSegment");

    private static final long COUNTER_MASK = 1152921504606846975L;
    private static final Symbol TAKEN = new Symbol("TAKEN");

    private volatile long sendersAndCloseStatus;
    private volatile long receivers;
    private volatile Object closeCause = ChannelConstants.NO_CLOSE_CAUSE;
    private volatile Object closeHandler;
    private volatile Object receiveSegment;
    private volatile ChannelSegment sendSegment;

    public BufferedChannel() {
        ChannelSegment first = new ChannelSegment(0, null);
        receiveSegment = first;
        sendSegment = first;
    }

    /** False once the channel is closed; otherwise the element is queued. */
    public boolean trySend(Object element) {
        while (true) {
            long status = SENDERS_AND_CLOSE_STATUS.get(this);
            if (isClosed(false, status)) {
                return false;
            }
            // A send on a closed channel is not counted.
            if (!SENDERS_AND_CLOSE_STATUS.compareAndSet(this, status, status + 1)) {
                continue;
            }
            long s = status & COUNTER_MASK;
            ChannelSegment segment = sendSegment;
            while (segment != null && segment.id > s / ChannelConstants.SEGMENT_SIZE) {
                segment = segment.prev;
            }
            // A segment already let go belongs to cells that their receivers gave up: take the
            // next cell.
            if (segment == null) {
                continue;
            }
            segment = forward(segment, s / ChannelConstants.SEGMENT_SIZE);
            if (segment.id > sendSegment.id) {
                sendSegment = segment;
            }
            if (segment.cells.compareAndSet((int) (s % ChannelConstants.SEGMENT_SIZE), null, element)) {
                return true;
            }
        }
    }

    /** Takes the next element; the channel must hold one, or be closed. */
    public Object receive() {
        ChannelSegment segment = (ChannelSegment) RECEIVE_SEGMENT.get(this);
        while (true) {
            if (isClosed(true, SENDERS_AND_CLOSE_STATUS.get(this))) {
                Object cause = CLOSE_CAUSE.get(this);
                throw cause instanceof Throwable ? new ClosedReceiveChannelException(((Throwable) cause).getMessage())
                        : new ClosedReceiveChannelException("Channel was closed");
            }
            long r = RECEIVERS.getAndIncrement(this);
            // Where the kotlinx.coroutines channel would suspend until an element comes, this stub
            // throws an IllegalStateException.
            segment = findSegmentReceive(r / ChannelConstants.SEGMENT_SIZE, segment);
            Object result = updateCellReceive(segment, (int) (r % ChannelConstants.SEGMENT_SIZE), r, null);
            if (result == ChannelConstants.SUSPEND_NO_WAITER) {
                throw new IllegalStateException("No element to receive");
            }
            if (result != ChannelConstants.FAILED) {
                segment.cleanPrev();
                return result;
            }
        }
    }

    /** Senders and receivers never wait here, so closing has no one left to wake. */
    public void completeCloseOrCancel() {
    }

    /**
     * For senders, any close status closes the channel. For receivers a closed channel stays open
     * until every counted element was taken; a cancelled one is closed at once.
     */
    public boolean isClosed(boolean forReceive, long sendersAndCloseStatus) {
        int status = (int) (sendersAndCloseStatus >> 60);
        if (status == 0 || (status == 1 && forReceive)) {
            return false;
        }
        if (!forReceive || status == 3) {
            return true;
        }
        return RECEIVERS.get(this) >= (sendersAndCloseStatus & COUNTER_MASK);
    }

    public ChannelSegment findSegmentReceive(long id, ChannelSegment start) {
        ChannelSegment segment = forward(start, id);
        RECEIVE_SEGMENT.set(this, segment);
        return segment;
    }

    /**
     * Returns the element in the cell, or what the receiver of index r must do: FAILED when the
     * cell will get no element (a sender counted it but has not filled it: the cell is given up
     * and that sender takes another), SUSPEND when no sender has come yet and waiter was left in
     * the cell, SUSPEND_NO_WAITER when there is no waiter to leave.
     */
    public Object updateCellReceive(ChannelSegment segment, int index, long r, Object waiter) {
        while (true) {
            Object cell = segment.cells.get(index);
            if (cell == null) {
                if (r >= getSendersCounter()) {
                    if (waiter == null) {
                        return ChannelConstants.SUSPEND_NO_WAITER;
                    }
                    if (segment.cells.compareAndSet(index, null, waiter)) {
                        return ChannelConstants.SUSPEND;
                    }
                } else if (segment.cells.compareAndSet(index, null, ChannelConstants.RECEIVE_INTERRUPTED)) {
                    return ChannelConstants.FAILED;
                }
            } else if (cell instanceof Symbol) {
                return ChannelConstants.FAILED;
            } else if (segment.cells.compareAndSet(index, cell, TAKEN)) {
                return cell;
            }
        }
    }

    /** The buffer has no bound, so there is never an expansion to wait for. */
    public void waitExpandBufferCompletion(long globalIndex) {
    }

    public long getSendersCounter() {
        return SENDERS_AND_CLOSE_STATUS.get(this) & COUNTER_MASK;
    }

    private static ChannelSegment forward(ChannelSegment segment, long id) {
        while (segment.id < id) {
            ChannelSegment next = segment.next;
            if (next == null) {
                synchronized (segment) {
                    if (segment.next == null) {
                        segment.next = new ChannelSegment(segment.id + 1, segment);
                    }
                    next = segment.next;
                }
            }
            segment = next;
        }
        return segment;
    }
}
