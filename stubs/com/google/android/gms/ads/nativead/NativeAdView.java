package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' native ad view: keeps the asset views and the ad shown. */
public class NativeAdView extends FrameLayout {
    private View headlineView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    /**
     * Ignored here, unlike the SDK, which registers the view for clicks.
     */
    public void setCallToActionView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    /** Shows the ad: its headline goes to the headline view. */
    public void setNativeAd(NativeAd nativeAd) {
        if (headlineView instanceof android.widget.TextView) {
            ((android.widget.TextView) headlineView).setText(nativeAd.getHeadline());
        }
    }
}
