package connector;

/** Stand-in for Firebase's analytics connector handle: returned when a listener was registered. */
public final class EventResult {
    public final int variant;

    public EventResult(int variant) {
        this.variant = variant;
    }
}
