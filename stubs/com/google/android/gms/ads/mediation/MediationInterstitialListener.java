package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation interstitial listener. */
public interface MediationInterstitialListener {
}
