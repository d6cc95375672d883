package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' ad request: the request data built by its builder. */
public class AdRequest {
    /** Stand-in for the ad request's builder: keeps the network extras. */
    public static class Builder {
        public final Bundle extras = new Bundle();

        public Builder(int variant) {
        }

        public Builder addNetworkExtrasBundle(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }

    public final com.google.android.gms.internal.ads.AdRequestData data;

    public AdRequest(Builder builder) {
        this.data = new com.google.android.gms.internal.ads.AdRequestData(builder.extras);
    }
}
