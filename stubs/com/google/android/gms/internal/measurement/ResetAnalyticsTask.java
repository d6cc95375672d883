package com.google.android.gms.internal.measurement;

/** Stand-in for Firebase Analytics' reset task: forgets the recorded events. */
public class ResetAnalyticsTask implements Runnable {
    private final MeasurementClient client;

    public ResetAnalyticsTask(MeasurementClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.events.clear();
    }
}
