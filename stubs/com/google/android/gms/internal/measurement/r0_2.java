package com.google.android.gms.internal.measurement;

/** Stand-in for Firebase Analytics' collection switch task. */
public class r0_2 implements Runnable {
    private final m0_2 client;
    private final Boolean enabled;

    public r0_2(m0_2 client, Boolean enabled, int variant) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
