/*
 * Turns an interstitial load result into a single callback call: the loaded ad on success and null
 * on failure, so the callback must accept null.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function1 callback;

    public InterstitialLoadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The error details are dropped; the callback sees only null.
        callback.invoke(null);
    }

    @Override
    public final void onAdLoaded(Object value) {
        InterstitialAd interstitialAd = (InterstitialAd) value;
        // Throws if the SDK delivers a null ad.
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        callback.invoke(interstitialAd);
    }
}
