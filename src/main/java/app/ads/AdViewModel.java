package app.ads;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.home.ReviewRequestHandler;
import app.util.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

import solsario.cysanex.HomeActivity;

public final class AdViewModel extends ViewModel {
    public ActivityHolder activityHolder;
    public final D_2 mutableAdState = new D_2();
    public final D_2 adState = mutableAdState;
    public A1.a_2 interstitialAd = null;
    public final D_2 adLoadedState = new D_2();
    public final D_2 adDismissedState = new D_2();

    public AdViewModel() {
        C_2 mediator = new C_2();
        mediator.l = new o.f_2();
        // Both sources feed one mediator, so either a load or a dismissal recomputes whether the
        // ad may be shown.
        mediator.l(this.adLoadedState, new CallbackObserver(0, new AdStateMapper(this, mediator, 0)));
        mediator.l(this.adDismissedState, new CallbackObserver(0, new AdStateMapper(this, mediator, 1)));
    }

    public final void showAd(g.g_2 lifecycleOwner) {
        // Once dismissal is set to TRUE, showAd neither shows nor loads anything.
        if (Intrinsics.areEqual(this.adDismissedState.d(), Boolean.TRUE)) {
            return;
        }
        A1.a_2 ad = this.interstitialAd;
        if (ad != null) {
            ad.b(new AdEventForwarder(this, 0));
            // Read again after setting the callback, and skipped if it has meanwhile become null.
            A1.a_2 currentAd = this.interstitialAd;
            if (currentAd != null) {
                currentAd.c(lifecycleOwner);
                return;
            }
            return;
        }
        ActivityHolder holder = this.activityHolder;
        // Without a holder and with no loaded ad, nothing happens.
        if (holder != null) {
            HomeActivity homeActivity = (HomeActivity) holder.target;
            AdHelper adHelper = homeActivity.adHelper;
            if (adHelper != null) {
                // Requests an ad but does not show it; a later showAd call shows it once it is
                // stored.
                adHelper.loadInterstitialAd("ca-app-pub-0000000000000000/0000000000", new ReviewRequestHandler(homeActivity, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
        }
    }
}
