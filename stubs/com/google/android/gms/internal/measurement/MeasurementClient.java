package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics' measurement client: runs the tasks it is given at once and
 * keeps what they record: the logged events and the collection switch.
 */
public class MeasurementClient {
    /** A logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        public Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = new ArrayList<>();
    public Boolean collectionEnabled;

    public void execute(Runnable task) {
        task.run();
    }
}
