package com.google.android.gms.internal.measurement;

import android.content.Context;

/** Stand-in for the measurement service: one per process, with its log; checkLog checks the log is set up. */
public final class MeasurementService {
    private static MeasurementService instance;
    public final MeasurementLog log = new MeasurementLog();

    public static synchronized MeasurementService getInstance(Context context, Object options, Long startTime) {
        if (instance == null) {
            instance = new MeasurementService();
        }
        return instance;
    }

    public static void checkLog(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
