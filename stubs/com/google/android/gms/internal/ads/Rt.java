package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' mediation listener holder: the remote listener (v). */
public class Rt implements B1.j_2 {
    public final bb v;

    public Rt(bb listener) {
        this.v = listener;
    }
}
