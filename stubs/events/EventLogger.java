package events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;

/** Stand-in for Firebase Analytics' event logging: hands the event to the measurement client. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        client.execute(new LogEventTask(client, origin, name, params, fromApp));
    }
}
