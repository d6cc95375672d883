package app.channels;

import kotlinx.coroutines.internal.Symbol;

/** Stand-in for the markers of kotlinx.coroutines' buffered channel, used with BufferedChannel. */
public final class ChannelConstants {
    /** Cells per segment. */
    public static final int SEGMENT_SIZE = 32;

    public static final Symbol NO_CLOSE_CAUSE = new Symbol("NO_CLOSE_CAUSE");
    public static final Symbol CLOSE_HANDLER_CLOSED = new Symbol("CLOSE_HANDLER_CLOSED");
    public static final Symbol CLOSE_HANDLER_INVOKED = new Symbol("CLOSE_HANDLER_INVOKED");
    /** A receiver that will not wait leaves this in its cell, so no sender fills the cell later. */
    public static final Symbol RECEIVE_INTERRUPTED = new Symbol("INTERRUPTED_RCV");
    /** updateCellReceive: the cell is empty and the receiver would have to wait. */
    public static final Symbol SUSPEND = new Symbol("SUSPEND");
    /** updateCellReceive: the cell is empty and there is no waiter to leave in it. */
    public static final Symbol SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    /** updateCellReceive: the cell holds no element and never will; take another. */
    public static final Symbol FAILED = new Symbol("FAILED");

    private ChannelConstants() {
    }
}
