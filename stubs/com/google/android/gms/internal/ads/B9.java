package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' wrapper of a native ad listener. */
public class B9 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public B9(NativeAd.OnNativeAdLoadedListener listener, int variant) {
        this.listener = listener;
    }
}
