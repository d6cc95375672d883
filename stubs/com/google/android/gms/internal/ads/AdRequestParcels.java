package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' request parcel maker. */
public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static AdRequestData create(Context context, AdRequestData request) {
        return request;
    }
}
