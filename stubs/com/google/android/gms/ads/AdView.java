package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view: a plain banner that shows its ad unit once loaded,
 * at the size it was given.
 */
public final class AdView extends TextView {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xEC, 0xEF, 0xF1));
        setTextColor(Color.rgb(0x26, 0x32, 0x38));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void loadAd(AdRequest request) {
        setText("Ad " + adUnitId);
        float density = getResources().getDisplayMetrics().density;
        // Without an ad size this throws NullPointerException, where the SDK throws
        // IllegalStateException.
        setHeight(Math.round(adSize.height * density));
    }
}
