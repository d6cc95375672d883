package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' loaded ad. */
public class LoadedAd {
}
