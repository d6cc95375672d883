package com.google.android.gms.internal.measurement;

/** Stand-in for Firebase Analytics' collection switch task. */
public class SetCollectionEnabledTask implements Runnable {
    private final MeasurementClient client;
    private final Boolean enabled;

    public SetCollectionEnabledTask(MeasurementClient client, Boolean enabled, int variant) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
