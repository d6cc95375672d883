package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' client registry: its instance holds the client factory. */
public class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
