package banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view: a plain banner that shows its ad unit once loaded,
 * at the size it was given.
 */
public final class BannerAdView extends TextView {
    private String adUnitId;
    private BannerSize adSize;

    public BannerAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xEC, 0xEF, 0xF1));
        setTextColor(Color.rgb(0x26, 0x32, 0x38));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    public void loadAd(p1.e request) {
        setText("Ad " + adUnitId);
        float density = getResources().getDisplayMetrics().density;
        setHeight(Math.round(adSize.height * density));
    }
}
