package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Stand-in for a Firebase measurement internal class that the app uses as a plain holder of two
 * values (v, w); n makes the native ad row it holds.
 */
public final class S1_2 {
    public Object v;
    public Object w;

    public S1_2(Object v) {
        this.v = v;
    }

    /** A native ad row: an ad view whose headline shows the ad. */
    public static S1_2 n(LayoutInflater inflater, ViewGroup parent) {
        NativeAdView adView = new NativeAdView(parent.getContext(), null);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView headline = new TextView(parent.getContext());
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        headline.setPadding(padding, padding, padding, padding);
        adView.addView(headline);
        adView.setHeadlineView(headline);
        return new S1_2(adView);
    }
}
