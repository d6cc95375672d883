package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' builder factory for one ad unit. */
public class AdLoaderBuilderFactory {
    private final String adUnitId;

    public AdLoaderBuilderFactory(AdClientFactory clientFactory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
