/*
 * Gathers user consent, then initializes the ads SDK and loads interstitial and native ads only
 * while the consent information allows ad requests. gatherConsent must run first because it stores
 * consentInformation, which every load method reads; calling one of them earlier throws
 * UninitializedPropertyAccessException. Each request comes from buildAdRequest, which reads the
 * saved personalized-ads preference to decide whether to mark it non-personalized. SDK
 * initialization is launched at most once per instance, guarded by adsLoadStarted, and runs on the
 * IO dispatcher.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.core.os.BundleKt;

import app.prefs.PreferenceStore;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClientFactory;
import com.google.android.gms.internal.ads.AdClientRegistry;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdLoaderClient;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcels;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.EmptyAdLoaderClient;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentClient;
import consent.ConsentInformationImpl;
import consent.ConsentUpdateFailureLogger;
import consent.ConsentUpdateRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import solsario.cysanex.R;

public final class AdHelper {
    /**
     * Null until gatherConsent assigns it.
     */
    public ConsentInformationImpl consentInformation;
    public final Context context;
    /**
     * Resolved on first access; in this class that is the first buildAdRequest call.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesLoader(this, 0));
    /**
     * Set on the first initializeAds call that passes the consent check and never reset, so later
     * calls never launch initialization again.
     */
    public final AtomicBoolean adsLoadStarted = new AtomicBoolean(false);

    public AdHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder(14);
        PreferenceStore store = (PreferenceStore) this.preferences.getValue();
        String key = store.context.getString(R.string.settings_key_consent_personalized_ads);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
        // Default used when no preference is saved. For example, a restricted store with nothing
        // saved gives false, so the request below gets the non-personalized extra.
        boolean personalizedByDefault = !store.isRestricted();
        // Non-personalized ads are requested unless the user allowed personalization.
        if (!store.getPreferences().getBoolean(key, personalizedByDefault)) {
            // The extras bundle carries npa set to 1 to the ad network.
            builder.addNetworkExtrasBundle(BundleKt.bundleOf(new Pair("npa", "1")));
        }
        return new AdRequest(builder);
    }

    public final void gatherConsent(Activity activity, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The request parameters are built with the under-age-of-consent tag set to false.
        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters(0);
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
        ConsentInformationImpl consentInfo = (ConsentInformationImpl) ConsentClient.getInstance(activity.getApplicationContext()).informationProvider.get();
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");
        // Stored before the update is queued so that initializeAds at the end of this method can
        // read it.
        this.consentInformation = consentInfo;
        // Variant 0 of AdCallback gets the activity and onComplete and is handed to the update as
        // its success listener.
        AdCallback successListener = new AdCallback(activity, this, onComplete, 0);
        ConsentUpdateFailureLogger failureListener = new ConsentUpdateFailureLogger(14);
        // The flag is set under the consent info's own lock before the update is queued.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        ConsentClient consentClient = consentInfo.client;
        ConsentUpdateRequest update = new ConsentUpdateRequest(consentClient, activity, params, successListener, failureListener, 3, false);
        // The update runs on the client's executor, so this method returns before consent has been
        // refreshed.
        consentClient.executor.execute(update);
        // Initialization is also attempted right away with the consent state already known; if ads
        // cannot be requested yet, this call does nothing.
        initializeAds(onComplete);
    }

    public final void initializeAds(Function0 onComplete) {
        ConsentInformationImpl consentInformation = this.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // canRequestAds is checked first so a call made without consent does not use up the flag;
        // getAndSet then lets only one caller, even among concurrent ones, launch the initializer.
        if (consentInformation.canRequestAds() && !this.adsLoadStarted.getAndSet(true)) {
            // Launched in a new scope on the IO dispatcher, so it does not block the caller;
            // AdsInitializer receives onComplete.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitializer(this, onComplete, null));
        }
    }

    public final void loadInterstitialAd(String adUnitId, Function1 onLoaded) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        ConsentInformationImpl consentInformation = this.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Without consent the load is skipped silently and onLoaded is never invoked.
        if (consentInformation.canRequestAds()) {
            InterstitialAd.load(this.context, adUnitId, buildAdRequest(), new InterstitialLoadCallback(onLoaded));
        }
    }

    public final void loadNativeAd(int choicesPlacement, String adUnitId, Function1 onNativeAdLoaded, Function0 onNativeAdLoadFinished) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(onNativeAdLoadFinished, "onNativeAdLoadFinished");
        ConsentInformationImpl consentInformation = this.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Same consent gate as for interstitials: without it nothing is requested and neither
        // callback runs.
        if (!consentInformation.canRequestAds()) {
            return;
        }
        // The listener is built before the loader exists; this shared reference lets it reach the
        // loader once it is assigned below.
        Ref.ObjectRef adLoaderRef = new Ref.ObjectRef();
        Context context = this.context;
        Preconditions.checkNotNull(context, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.INSTANCE.clientFactory;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderFactory(clientFactory, context, adUnitId, adapterCreator).create(context, false);
        // Variant 1 of AdCallback gets both callbacks and the loader reference.
        AdCallback listener = new AdCallback(onNativeAdLoaded, adLoaderRef, onNativeAdLoadFinished, 1);
        try {
            // A failure to register the listener is only logged and building the loader continues.
            loaderBuilder.forNativeAd(new NativeAdListenerWrapper(listener, 1));
        } catch (RemoteException e) {
            AdsLog.w("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // If building fails, a loader wrapping an EmptyAdLoaderClient is used instead, so the code
        // below always has a non-null loader.
        try {
            adLoader = new AdLoader(context, loaderBuilder.build());
        } catch (RemoteException e) {
            AdsLog.e("Failed to build AdLoader.", e);
            EmptyAdLoaderClient fallback = new EmptyAdLoaderClient();
            adLoader = new AdLoader(context, new AdLoaderClient(fallback));
        }
        // Assigned before loadAds so that callbacks triggered by the load can find the loader.
        adLoaderRef.element = adLoader;
        AdRequestData request = buildAdRequest().data;
        try {
            // choicesPlacement is passed straight through as the second argument; a
            // RemoteException here is only logged.
            adLoader.loader.loadAds(AdRequestParcels.create(adLoader.context, request), choicesPlacement);
        } catch (RemoteException e) {
            AdsLog.e("Failed to load ads.", e);
        }
    }
}
