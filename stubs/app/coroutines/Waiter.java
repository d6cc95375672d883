package app.coroutines;

import app.channels.ChannelSegment;

/** Stand-in for kotlinx.coroutines' channel waiter: told when the cell it waits in is given up. */
public interface Waiter {
    void invokeOnCancellation(ChannelSegment segment, int index);
}
