package firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Stand-in for the Firebase Analytics accessor: one analytics object per process. */
public final class FirebaseAnalyticsProvider {
    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    private FirebaseAnalyticsProvider() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return ANALYTICS;
    }
}
