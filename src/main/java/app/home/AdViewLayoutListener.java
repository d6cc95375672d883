/*
 * On a global layout pass of the home screen's ad container, sizes the banner and loads it once.
 * The activity's adLoaded flag is set on the first call, so later layout passes do nothing. It
 * reads the container from bindingHolder and the consent state from adHelper, and it loads only
 * when consent allows ad requests. The width comes in dp from the container or the window, and the
 * height follows a width-tiered adaptive rule capped by the screen height.
 */
package app.home;

import app.ads.AdHelper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.ump.ConsentInformation;

import kotlin.jvm.internal.Intrinsics;

import registry.ClientRegistry;

import solsario.cysanex.HomeActivity;

import sdk.SdkClient;

import messaging.MessageBus;

public final class AdViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;
    public final AdView adView;

    public AdViewLayoutListener(HomeActivity homeActivity, AdView bannerAdView) {
        this.activity = homeActivity;
        this.adView = bannerAdView;
    }

    @Override
    public final void onGlobalLayout() {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        AdView bannerAdView = this.adView;
        Intrinsics.checkNotNullParameter(bannerAdView, "$adView");
        // The flag is set before any check, so refused consent or a later throw still leaves the
        // banner unretried on later layout passes.
        if (!homeActivity.adLoaded) {
            homeActivity.adLoaded = true;
            AdHelper adHelper = homeActivity.adHelper;
            if (adHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
            MessageBus binding = homeActivity.bindingHolder;
            if (binding != null) {
                FrameLayout frameLayout = (FrameLayout) binding.value;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adViewActivityMain");
                WindowManager windowManager = homeActivity.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "getWindowManager(...)");
                ConsentInformation consentInformation = adHelper.consentInformation;
                if (consentInformation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                // Without consent the method returns with the view left empty and adLoaded already
                // true.
                if (consentInformation.canRequestAds()) {
                    bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
                    // Ad width in dp: the container width, or the window width before layout.
                    int width;
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
                        Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                        Rect bounds = currentWindowMetrics.getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                        float width2 = (float) frameLayout.getWidth();
                        if (width2 == 0.0f) {
                            width = bounds.width();
                        } else {
                            width = (int) width2;
                        }
                        // Example: container width 0, window bounds 1080 px and density 2.75 give
                        // (int)(1080 / 2.75) = 392 dp.
                        width = (int) (((float) width) / frameLayout.getResources().getDisplayMetrics().density);
                    } else {
                        // Before API 30 the same rule uses the default display's metrics, with
                        // widthPixels standing in for a zero container width.
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(displayMetrics);
                        float density = displayMetrics.density;
                        float width3 = (float) frameLayout.getWidth();
                        if (width3 == 0.0f) {
                            width3 = (float) displayMetrics.widthPixels;
                        }
                        width = (int) (width3 / density);
                    }
                    Context context = bannerAdView.getContext();
                    AdSize defaultSize = AdSize.BANNER;
                    SdkClient sdkClient = ClientRegistry.client;
                    AdSize adSize = null;
                    // Screen height in dp, or -1 when it cannot be read.
                    int i = -1;
                    Resources resources;
                    int round;
                    if (context != null) {
                        if (context.getApplicationContext() != null) {
                            // Resources are read from the application context when one exists,
                            // otherwise from the view's own context.
                            context = context.getApplicationContext();
                        }
                        resources = context.getResources();
                        // Any missing resource, metrics or configuration leaves the height at -1,
                        // which yields AdSize.INVALID.
                        if (!(resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null)) {
                            // Example: 2400 px at density 2.75 gives round(872.7) = 873 dp.
                            round = Math.round(((float) resources.getDisplayMetrics().heightPixels) / resources.getDisplayMetrics().density);
                            i = round;
                        }
                    } else {
                        resources = null;
                    }
                    if (i == -1) {
                        adSize = AdSize.INVALID;
                    } else {
                        // Height cap: 15% of the screen height, and never above 90 dp. For 873 dp,
                        // round(130.95) = 131, so the cap is 90.
                        round = Math.min(90, Math.round(0.15f * ((float) i)));
                        int round2 = Math.round(((float) width) / 728.0f * 90.0f);
                        // Width tiers: above 655 dp the height scales from 728x90, from 633 to 655
                        // it is 81, from 527 to 632 it scales from 468x60, from 433 to 526 it is
                        // 68, and below that it scales from 320x50. At 392 dp, round(392 / 320 *
                        // 50) = 61.
                        if (width > 655) {
                            i = round2;
                        } else if (width > 632) {
                            i = 81;
                        } else if (width > 526) {
                            i = Math.round(((float) width) / 468.0f * 60.0f);
                        } else if (width > 432) {
                            i = 68;
                        } else {
                            i = Math.round(((float) width) / 320.0f * 50.0f);
                        }
                        // The tier height is bounded above by the cap and below by 50. Example:
                        // 392 dp on an 873 dp screen gives min(61, 90) = 61, then max(61, 50) =
                        // 61, so the size is 392x61.
                        adSize = new AdSize(width, Math.max(Math.min(i, round), 50));
                    }
                    // The adaptive flag is also set when the size is AdSize.INVALID.
                    adSize.isAdaptive = true;
                    bannerAdView.setAdSize(adSize);
                    bannerAdView.loadAd(adHelper.buildAdRequest());
                    return;
                }
                return;
            }
            // A null binding throws here, after adLoaded has already been set to true.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
