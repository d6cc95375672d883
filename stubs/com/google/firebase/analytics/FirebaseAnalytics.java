package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.MeasurementClient;

/** Stand-in for Firebase Analytics: its measurement client. */
public class FirebaseAnalytics {
    public final MeasurementClient measurement = new MeasurementClient();
}
