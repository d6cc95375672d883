package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' empty loader, used when building the real one fails. */
public class EmptyAdLoaderClient {
}
