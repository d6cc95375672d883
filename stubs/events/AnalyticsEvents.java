package events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

/** Stand-in for Firebase Analytics' event logging as the settings screen calls it. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void log(m0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        EventLogger.logEvent(client, origin, name, params, fromApp);
    }
}
