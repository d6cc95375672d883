package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' mediation listener holder: the remote listener. */
public class MediationListenerHolder implements com.google.android.gms.ads.mediation.MediationInterstitialListener {
    public final RemoteAdListener remoteListener;

    public MediationListenerHolder(RemoteAdListener listener) {
        this.remoteListener = listener;
    }
}
