package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' ad loader builder: the native ad listener, then build. */
public class AdLoaderBuilder {
    private final String adUnitId;
    private NativeAdListenerWrapper listener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public AdLoaderClient build() throws RemoteException {
        return new AdLoaderClient(adUnitId, listener == null ? null : listener.listener);
    }
}
