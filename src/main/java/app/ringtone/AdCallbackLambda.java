/*
 * Stores an ad handed to this one-argument Kotlin callback in a field of the ringtone settings
 * fragment and returns Unit, so it can be passed straight to the ad loading calls; the id fixed at
 * construction picks which field is written.
 */
package app.ringtone;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdCallbackLambda extends Lambda implements Function1 {
    public final RingtoneSettingFragment fragment;
    public final int classId;

    public AdCallbackLambda(RingtoneSettingFragment ringtoneSettingFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = ringtoneSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 stores the loaded interstitial ad, any other id the loaded native ad.
        switch (this.classId) {
            case 0:
                // A null argument casts without error and clears the field, while an object of the
                // other ad type throws ClassCastException here.
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                this.fragment.interstitialAd = interstitialAd;
                return Unit.INSTANCE;
            default:
                NativeAd nativeAd = (NativeAd) obj;
                this.fragment.nativeAd = nativeAd;
                return Unit.INSTANCE;
        }
    }
}
