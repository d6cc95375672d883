package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' client factory. */
public class AdClientFactory {
}
