package connector;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Set;

/** Stand-in for Firebase's analytics connector listener of the in-app messaging origin: its listener and the event names it follows. */
public final class FiamListener {
    public AnalyticsConnector.AnalyticsConnectorListener listener;
    public Set eventNames;
}
