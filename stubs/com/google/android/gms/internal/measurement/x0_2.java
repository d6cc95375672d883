package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' log-event task: records the event in the client. */
public class x0_2 implements Runnable {
    private final m0_2 client;
    private final String name;
    private final Bundle params;

    public x0_2(m0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(new m0_2.Event(name, params));
    }
}
