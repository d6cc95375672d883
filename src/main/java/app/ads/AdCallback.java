package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The helper's ad callbacks: variant 0 goes on with the ads once consent is up to date, variant 1
 * hands each loaded native ad on and reports the end of the load.
 */
public final class AdCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    public final Object second;
    public final Function0 onComplete;
    public final int variant;

    public AdCallback(Object first, Object second, Function0 onComplete, int variant) {
        this.first = first;
        this.second = second;
        this.onComplete = onComplete;
        this.variant = variant;
    }

    /**
     * Variant 0 only: second must be an AdHelper, or the cast throws.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ((AdHelper) this.second).initializeAds(this.onComplete);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ((Function1) this.first).invoke(nativeAd);
        // Variant 1 only: first must be a Function1 and second a Ref.ObjectRef holding the
        // AdLoader.
        AdLoader adLoader = (AdLoader) ((Ref.ObjectRef) this.second).element;
        // An unset loader counts as finished, so onComplete can run before the loader is stored.
        if (adLoader == null || !adLoader.isLoading()) {
            this.onComplete.invoke();
        }
    }
}
