package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebase.FirebaseAnalyticsProvider;

/** The analytics data kept on this device, which the settings screen can reset. */
public final class AnalyticsDataHelper {
    /**
     * Taken from the provider once, when the helper is constructed.
     */
    public final FirebaseAnalytics analytics = FirebaseAnalyticsProvider.getAnalytics();
}
