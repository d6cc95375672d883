package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.m0_2;

/** Stand-in for Firebase Analytics: its measurement client (a_3, also named measurement). */
public class FirebaseAnalytics {
    public final m0_2 a_3 = new m0_2();
    public final m0_2 measurement = a_3;
}
