package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback: clicked, dismissed, failed to
 * show, impression, shown. Each does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
