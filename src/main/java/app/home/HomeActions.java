/*
 * Lambdas for HomeActivity, chosen by index. Index 0 creates a ReviewViewModelHolder, index 1
 * publishes the activity's items as native ads on the AdViewModel, index 2 starts ad loading, and
 * any other index creates a ViewModelFactory. Index 2 requests native ads with an index-1
 * HomeActions as the callback, adds a new banner AdView to the container with an
 * AdViewLayoutListener that sizes and loads it, and then requests an interstitial.
 */
package app.home;

import app.ads.AdHelper;
import app.ads.AdViewModel;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import review.ReviewViewModelHolder;

import solsario.cysanex.HomeActivity;

import messaging.MessageBus;

import app.ui.ViewModelFactory;

public final class HomeActions extends Lambda implements Function0 {
    public final int index;
    public final HomeActivity activity;

    public HomeActions(HomeActivity homeActivity, int i) {
        super(0);
        this.index = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (this.index) {
            case 0:
                return new ReviewViewModelHolder(homeActivity);
            case 1:
                int defaultState = HomeActivity.DEFAULT_STATE;
                ((AdViewModel) homeActivity.adViewModel.getValue()).mutableNativeAds.setValue(homeActivity.items);
                return unit;
            case 2:
                homeActivity.getClass();
                AdHelper adHelper = homeActivity.adHelper;
                if (adHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                    throw null;
                }
                // The request asks for 3 native ads, and the index-1 callback copies whatever
                // homeActivity.items holds at the moment it is invoked.
                adHelper.loadNativeAd(3, "ca-app-pub-0000000000000000/0000000001", new ReviewRequestHandler(homeActivity, 2), new HomeActions(homeActivity, 1));
                // The banner is only added here; its size and ad load happen in
                // AdViewLayoutListener on the first layout pass.
                AdView adView = new AdView(homeActivity);
                MessageBus binding = homeActivity.bindingHolder;
                if (binding != null) {
                    ((FrameLayout) binding.value).addView(adView);
                    MessageBus binding2 = homeActivity.bindingHolder;
                    if (binding2 != null) {
                        ((FrameLayout) binding2.value).getViewTreeObserver().addOnGlobalLayoutListener(new AdViewLayoutListener(homeActivity, adView));
                        AdHelper adHelper2 = homeActivity.adHelper;
                        if (adHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                            throw null;
                        }
                        // The interstitial request uses a ReviewRequestHandler with index 0, where
                        // the native request used index 2.
                        adHelper2.loadInterstitialAd("ca-app-pub-0000000000000000/0000000002", new ReviewRequestHandler(homeActivity, 0));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null binding throws here, after the native ad request has already been sent.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return new ViewModelFactory(homeActivity);
        }
    }
}
