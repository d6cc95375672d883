package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' ad loader: its context and the loader that loads. */
public class AdLoader {
    public final Context context;
    public final com.google.android.gms.internal.ads.AdLoaderClient loader;

    public AdLoader(Context context, com.google.android.gms.internal.ads.AdLoaderClient loader) {
        this.context = context;
        this.loader = loader;
    }

    public boolean isLoading() {
        return loader.loading;
    }
}
