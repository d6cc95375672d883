package r0;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import events.EventLogger;

/** Stand-in for Firebase Analytics' event logging as the settings screen's resume calls it (q). */
public final class a_2 {
    private a_2() {
    }

    public static void q(m0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        EventLogger.logEvent(client, origin, name, params, fromApp);
    }
}
