package com.google.android.gms.internal.measurement;

/** Stand-in for Firebase Analytics' reset task: forgets the recorded events. */
public class s0_2 implements Runnable {
    private final m0_2 client;

    public s0_2(m0_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.events.clear();
    }
}
