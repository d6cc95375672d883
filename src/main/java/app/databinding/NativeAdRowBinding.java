/*
 * Builds a native-ad row in code rather than from a layout. The row is a full-width, content-high
 * ad view holding one padded text view that is registered as its headline view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** The views of a list row that shows a native ad: an ad view whose headline shows the ad. */
public final class NativeAdRowBinding {
    public final NativeAdView root;

    public NativeAdRowBinding(NativeAdView root) {
        this.root = root;
    }

    public static NativeAdRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        NativeAdView adView = new NativeAdView(parent.getContext(), null);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView headline = new TextView(parent.getContext());
        // Converts 16 dp to pixels for all four sides. At density 2.0 that is 32, and at density
        // 2.2 the product 35.2 rounds to 35.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        headline.setPadding(padding, padding, padding, padding);
        adView.addView(headline);
        // Besides adding it as a child above, this tells the ad view which child is the headline.
        adView.setHeadlineView(headline);
        return new NativeAdRowBinding(adView);
    }
}
