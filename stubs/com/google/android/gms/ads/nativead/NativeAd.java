package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' native ad: a plain ad whose texts are made from the ad unit id
 * it was requested for. It names a store and no advertiser unless they are set.
 */
public final class NativeAd {
    /** Told of each native ad that a load brings. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image of the ad: its drawable. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private final String adUnitId;
    public String store = "Store";
    public String advertiser;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Image getIcon() {
        // Always gives an icon here; the SDK returns null for ads without one.
        return new Image(new ColorDrawable(0xFF3F51B5));
    }
}
