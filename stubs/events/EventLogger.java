package events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.x0_2;

/** Stand-in for Firebase Analytics' event logging: hands the event to the measurement client. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(m0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        client.f(new x0_2(client, origin, name, params, fromApp));
    }
}
