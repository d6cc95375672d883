package app.channels;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Stand-in for a segment of kotlinx.coroutines' buffered channel: SEGMENT_SIZE cells, the segment
 * number and its neighbours.
 */
public final class ChannelSegment {
    public final long id;
    final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE);
    volatile ChannelSegment next;
    volatile ChannelSegment prev;

    ChannelSegment(long id, ChannelSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    /** Lets the segments before this one go once no receiver needs them. */
    public void cleanPrev() {
        prev = null;
    }

    /** A cell given up by its receiver stays marked, so nothing is left to release here. */
    public void onSlotCleaned() {
    }
}
