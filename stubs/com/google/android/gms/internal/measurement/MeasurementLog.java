package com.google.android.gms.internal.measurement;

import android.util.Log;

/** Stand-in for the measurement service's log: its verbose channel writes to the Android log. */
public final class MeasurementLog {
    /** One log channel. */
    public static final class Channel {
        public void log(String message) {
            Log.v("FA", message);
        }
    }

    public final Channel verbose = new Channel();
}
