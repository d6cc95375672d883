package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' mediation listener holder: the remote listener (v). */
public class Rt implements com.google.android.gms.ads.mediation.MediationInterstitialListener {
    public final bb v;

    public Rt(bb listener) {
        this.v = listener;
    }
}
