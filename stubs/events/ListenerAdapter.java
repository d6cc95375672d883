package events;

/** Stand-in for Firebase's measurement event listener: wraps an origin's listener (variant 0 fiam, 1 clx). */
public final class ListenerAdapter {
    public final Object listener;
    public final int variant;

    public ListenerAdapter(Object listener, int variant) {
        this.listener = listener;
        this.variant = variant;
    }
}
