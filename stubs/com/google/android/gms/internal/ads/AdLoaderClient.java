package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' native ad loader: loadAds loads the given number of native ads
 * for its ad unit and hands each to the listener on the main thread.
 */
public class AdLoaderClient {
    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener listener;
    public boolean loading;

    public AdLoaderClient(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** A loader that loads nothing. */
    public AdLoaderClient(EmptyAdLoaderClient fallback) {
        this(null, null);
    }

    public void loadAds(AdRequestData request, int count) throws RemoteException {
        if (listener == null) {
            return;
        }
        loading = true;
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            boolean last = i == count - 1;
            handler.post(() -> {
                loading = !last;
                listener.onNativeAdLoaded(new NativeAd(adUnitId));
            });
        }
    }
}
