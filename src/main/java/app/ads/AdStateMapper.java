/*
 * Computes the show-ad flag from the view model's two states: it is true only when a native ad is
 * loaded and the dismissed state is exactly false. Each variant is fed by one source and reads the
 * other's current value, so the flag is recomputed whenever either state changes.
 */
package app.ads;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.LoadedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Emits whether the loaded native ad may be shown; variant 0 observes the ad, other variants the dismissed flag. */
public final class AdStateMapper extends Lambda implements Function1 {
    /**
     * 0 for the loaded-ad source; any other value handles the dismissed source.
     */
    public final int variant;
    public final AdViewModel viewModel;
    public final MediatorLiveData liveData;

    public AdStateMapper(AdViewModel viewModel, MediatorLiveData liveData, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                LoadedAd nativeAd = (LoadedAd) obj;
                MediatorLiveData liveData = this.liveData;
                // Dismissed must be exactly Boolean.FALSE. For example, a loaded ad with the
                // dismissed state never set still yields false.
                if (nativeAd == null || !Intrinsics.areEqual(this.viewModel.adDismissedState.getValue(), Boolean.FALSE)) {
                    liveData.setValue(Boolean.FALSE);
                } else {
                    liveData.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean dismissed = (Boolean) obj;
                Object loadedAd = this.viewModel.adLoadedState.getValue();
                MutableLiveData liveData = this.liveData;
                // Any non-null loaded value counts as loaded; the dismissed value arrives unboxed,
                // so it must be non-null.
                if (loadedAd != null && !dismissed) {
                    liveData.setValue(Boolean.TRUE);
                } else {
                    liveData.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
