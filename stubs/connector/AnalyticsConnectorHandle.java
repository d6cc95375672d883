package connector;

/** Stand-in for Firebase's analytics connector handle: returned when a listener was registered. */
public final class AnalyticsConnectorHandle {
    public final int variant;

    public AnalyticsConnectorHandle(int variant) {
        this.variant = variant;
    }
}
