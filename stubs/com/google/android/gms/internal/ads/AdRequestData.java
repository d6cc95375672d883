package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' request data: the network extras ("npa" among them). */
public class AdRequestData {
    public final Bundle extras;

    public AdRequestData(Bundle extras) {
        this.extras = extras;
    }
}
