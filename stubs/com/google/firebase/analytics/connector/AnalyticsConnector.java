package com.google.firebase.analytics.connector;

/** Stand-in for Firebase's analytics connector: registers a listener for an event origin. */
public interface AnalyticsConnector {
    /** Told of the events of one origin. */
    interface AnalyticsConnectorListener {
    }

    Object registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);
}
