/*
 * Holds one screen's ad state: the cached interstitial, native ad data, and loaded and dismissed
 * flags combined into showAdState. showAd either shows the cached interstitial or, when none is
 * held, asks the home activity's AdHelper to load one.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.ReviewRequestHandler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import messaging.MessageBus;

import solsario.cysanex.HomeActivity;

public final class AdViewModel extends ViewModel {
    /**
     * Its target must be a HomeActivity; while this is null, showAd cannot request a new
     * interstitial.
     */
    public MessageBus activityHolder;
    public final MutableLiveData mutableNativeAds = new MutableLiveData();
    /**
     * Same instance as mutableNativeAds.
     */
    public final MutableLiveData nativeAds = mutableNativeAds;
    /**
     * Cleared by the kind 0 forwarder when the ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd = null;
    public final MutableLiveData adLoadedState = new MutableLiveData();
    public final MutableLiveData adDismissedState = new MutableLiveData();
    /** Whether the loaded ad may be shown, worked out from the two states above while observed. */
    public final MediatorLiveData showAdState;

    public AdViewModel() {
        MediatorLiveData mediator = new MediatorLiveData();
        // Both sources feed the same mediator, and each mapper reads the other source's current
        // value.
        mediator.addSource(this.adLoadedState, new CallbackObserver(0, new AdStateMapper(this, mediator, 0)));
        mediator.addSource(this.adDismissedState, new CallbackObserver(0, new AdStateMapper(this, mediator, 1)));
        this.showAdState = mediator;
    }

    public final void showAd(AppCompatActivity lifecycleOwner) {
        // Only an explicit TRUE blocks showing; a dismissed state that was never set lets it
        // proceed.
        if (Intrinsics.areEqual(this.adDismissedState.getValue(), Boolean.TRUE)) {
            return;
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // The kind 0 forwarder is installed before showing so that dismissal or a show failure
            // clears the cached ad.
            ad.setFullScreenContentCallback(new AdEventForwarder(this, 0));
            InterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null) {
                currentAd.show(lifecycleOwner);
                return;
            }
            return;
        }
        MessageBus holder = this.activityHolder;
        // With no holder set, nothing happens.
        if (holder != null) {
            HomeActivity homeActivity = (HomeActivity) holder.target;
            AdHelper adHelper = homeActivity.adHelper;
            if (adHelper != null) {
                // The loaded ad goes to a ReviewRequestHandler; this call does not show it.
                adHelper.loadInterstitialAd("ca-app-pub-0000000000000000/0000000000", new ReviewRequestHandler(homeActivity, 0));
            } else {
                // Throws if the activity's adHelper has not been set yet.
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
        }
    }
}
