/*
 * Settings screen: shows the list of items, the installed version and the toolbar, and sends each
 * tap to a numbered action. The constructor only sets up lazy view models, two further lazy values
 * and two activity-result launchers, so nothing touches views or context before the lifecycle
 * starts. onCreate builds the analytics helper, which onResume uses to log a screen view.
 * onCreateView checks and binds every required child and wires the click actions. onViewCreated
 * then observes the theme and gives the ringtone view model a message bus back to this fragment.
 * binding is valid only between onCreateView and onDestroyView.
 */
package solsario.feature_settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import analytics.FirebaseAnalyticsHelper;
import app.callbacks.FragmentCallback;
import app.compat.PackageFlags;
import app.databinding.SettingsBinding;
import messaging.MessageBus;
import app.ads.CallbackObserver;
import app.ringtone.FragmentAccessorLambda;
import app.ringtone.RingtoneSettingsViewModel;
import app.ringtone.ViewModelOwnerLambda;
import app.ringtone.ViewModelStateLambda;
import app.ui.SettingsViewModel;
import app.settings.actions.PermissionResultHandler;
import app.settings.actions.SettingsItemClickListener;
import app.settings.actions.SettingsLazyFactory;
import events.EventLogger;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import solsario.cysanex.R;

/**
 * Settings screen with its items and the app version.
 */
public class BaseSettingsFragment extends Fragment {

    /**
     * Assigned in onCreateView and nulled in onDestroyView, so the fragment holds no views of a
     * destroyed hierarchy while it sits in the back stack.
     */
    public SettingsBinding binding;
    /**
     * Created in onCreate; onResume throws if it is still unset.
     */
    public FirebaseAnalyticsHelper firebaseAnalyticsHelper;

    /**
     * Starts another activity for a result, and hands that result to PermissionResultHandler built
     * with selector 0.
     */
    public final ActivityResultLauncher firstResultLauncher;
    /**
     * Asks for several runtime permissions in one request. The map of grant results goes to
     * PermissionResultHandler with selector 1.
     */
    public final ActivityResultLauncher secondResultLauncher;

    /**
     * Resolves RingtoneSettingsViewModel on first getValue; onViewCreated is the first reader
     * here.
     */
    public final ViewModelLazy primaryViewModelDelegate;
    /**
     * Resolves SettingsViewModel on first getValue; onViewCreated reads its theme.
     */
    public final ViewModelLazy secondaryViewModelDelegate;

    /**
     * Computed on first access from SettingsLazyFactory with selector 1, and then reused.
     */
    public final Lazy firstLazyDelegate;
    public final Lazy secondLazyDelegate;

    /**
     * Registration of the launchers has to stay in construction: AndroidX accepts
     * registerForActivityResult only before the fragment reaches the CREATED state.
     */
    public BaseSettingsFragment() {
        SettingsLazyFactory factoryProducer = new SettingsLazyFactory(this, 3);
        FragmentAccessorLambda ownerProducer = new FragmentAccessorLambda(14, this);
        // NONE skips locking, so the owner lazies built with it must be read from a single thread,
        // the main thread that runs fragment callbacks.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Resolves the view model owner once, on first use, from FragmentAccessorLambda with
        // selector 14. Both the store and extras producers below read this same owner.
        Lazy owner = LazyKt.lazy(mode, new ViewModelOwnerLambda(ownerProducer, 5));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RingtoneSettingsViewModel.class);
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(owner, 8);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(owner, 9);
        // On first getValue, ViewModelLazy fetches the view model from the owner's store, or
        // creates it with the factory from SettingsLazyFactory selector 3, and then keeps it.
        primaryViewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        SettingsLazyFactory settingsFactoryProducer = new SettingsLazyFactory(this, 0);
        FragmentAccessorLambda settingsOwnerProducer = new FragmentAccessorLambda(15, this);
        // A separate owner lazy, built from FragmentAccessorLambda selector 15, so
        // SettingsViewModel may come from a different store than the ringtone model.
        Lazy settingsOwner = LazyKt.lazy(mode, new ViewModelOwnerLambda(settingsOwnerProducer, 6));
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelStateLambda settingsStoreProducer = new ViewModelStateLambda(settingsOwner, 10);
        ViewModelStateLambda settingsExtrasProducer = new ViewModelStateLambda(settingsOwner, 11);
        secondaryViewModelDelegate = new ViewModelLazy(settingsViewModelClass, settingsStoreProducer,
                settingsFactoryProducer, settingsExtrasProducer);
        // The default LazyKt.lazy mode is synchronized, unlike the NONE owners above.
        firstLazyDelegate = LazyKt.lazy(new SettingsLazyFactory(this, 1));
        secondLazyDelegate = LazyKt.lazy(new SettingsLazyFactory(this, 2));
        // Each handler gets this fragment and its own selector, so both launchers report back into
        // the same fragment.
        firstResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 0));
        secondResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onResume reads it; onCreate always runs before onResume.
        firebaseAnalyticsHelper = new FirebaseAnalyticsHelper();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including returns from other screens, so one screen_view is logged
        // per visit.
        super.onResume();
        FirebaseAnalyticsHelper firebaseAnalyticsHelper = this.firebaseAnalyticsHelper;
        if (firebaseAnalyticsHelper == null) {
            // Throws UninitializedPropertyAccessException; the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            return;
        }
        Bundle bundle = new Bundle();
        // screen_class and screen_name are the parameter keys that Firebase Analytics reads for
        // its screen_view event.
        bundle.putString("screen_class", "SettingsFragment");
        bundle.putString("screen_name", "settings");
        MeasurementClient measurement = firebaseAnalyticsHelper.analytics.measurement;
        // Passes the event name and bundle straight to the helper's measurement client.
        EventLogger.logEvent(measurement, null, "screen_view", bundle, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        int id = R.id.settings_notices;
        AppCompatTextView noticesTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.settings_notices);
        if (noticesTextView != null) {
            id = R.id.settings_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.settings_toolbar);
            if (toolbar != null) {
                id = R.id.settings_review;
                SettingsComponentView reviewView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_review);
                if (reviewView != null) {
                    id = R.id.settings_divider;
                    View dividerView = ViewBindings.findChildViewById(inflate, R.id.settings_divider);
                    if (dividerView != null) {
                        id = R.id.settings_privacy_consent;
                        SettingsComponentView privacyConsentView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_consent);
                        if (privacyConsentView != null) {
                            id = R.id.settings_reset_analytics;
                            SettingsComponentView resetAnalyticsView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_reset_analytics);
                            if (resetAnalyticsView != null) {
                                id = R.id.settings_feedback;
                                SettingsComponentView feedbackView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_feedback);
                                if (feedbackView != null) {
                                    id = R.id.settings_guideline_start;
                                    if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.settings_guideline_start) != null) {
                                        id = R.id.settings_oss_licenses;
                                        SettingsComponentView ossLicensesView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_oss_licenses);
                                        if (ossLicensesView != null) {
                                            id = R.id.settings_title_app;
                                            if ((SettingsTitleView) ViewBindings.findChildViewById(inflate, R.id.settings_title_app) != null) {
                                                id = R.id.settings_privacy_policy;
                                                SettingsComponentView privacyPolicyView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_privacy_policy);
                                                if (privacyPolicyView != null) {
                                                    id = R.id.settings_title_support;
                                                    if ((SettingsTitleView) ViewBindings.findChildViewById(inflate, R.id.settings_title_support) != null) {
                                                        id = R.id.settings_revert_ringtone;
                                                        SettingsComponentView revertRingtoneView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_revert_ringtone);
                                                        if (revertRingtoneView != null) {
                                                            id = R.id.settings_guideline_end;
                                                            if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.settings_guideline_end) != null) {
                                                                id = R.id.settings_title_privacy;
                                                                if ((SettingsTitleView) ViewBindings.findChildViewById(inflate, R.id.settings_title_privacy) != null) {
                                                                    id = R.id.settings_share;
                                                                    SettingsComponentView shareView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_share);
                                                                    if (shareView != null) {
                                                                        id = R.id.settings_sound_image_licenses;
                                                                        SettingsComponentView soundImageLicensesView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_sound_image_licenses);
                                                                        if (soundImageLicensesView != null) {
                                                                            id = R.id.settings_title_about;
                                                                            if ((SettingsTitleView) ViewBindings.findChildViewById(inflate, R.id.settings_title_about) != null) {
                                                                                id = R.id.settings_theme;
                                                                                SettingsComponentView themeView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_theme);
                                                                                if (themeView != null) {
                                                                                    id = R.id.settings_version;
                                                                                    SettingsComponentView versionView = (SettingsComponentView) ViewBindings.findChildViewById(inflate, R.id.settings_version);
                                                                                    if (versionView != null) {
                                                                                        // The layout's root must be a ScrollView, or this
                                                                                        // cast throws ClassCastException.
                                                                                        ScrollView rootView = (ScrollView) inflate;
                                                                                        this.binding = new SettingsBinding(rootView, noticesTextView, toolbar, reviewView, dividerView,
                                                                                                privacyConsentView, resetAnalyticsView, feedbackView, ossLicensesView,
                                                                                                privacyPolicyView, revertRingtoneView, shareView, soundImageLicensesView,
                                                                                                themeView, versionView);
                                                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                        SettingsBinding settingsBinding = this.binding;
                                                                                        // binding was assigned just above, so this check
                                                                                        // cannot fail here.
                                                                                        Intrinsics.checkNotNull(settingsBinding);
                                                                                        Context context = requireContext();
                                                                                        PackageManager packageManager = context.getPackageManager();
                                                                                        String versionName;
                                                                                        try {
                                                                                            // From API 33 the call takes the flags object from
                                                                                            // PackageFlags.defaultFlags(); earlier levels use
                                                                                            // the int overload with no flags.
                                                                                            versionName = (Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(context.getPackageName(), PackageFlags.defaultFlags()) : packageManager.getPackageInfo(context.getPackageName(), 0)).versionName;
                                                                                            // A null versionName throws NullPointerException
                                                                                            // here, which the catch below does not handle.
                                                                                            Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
                                                                                        } catch (PackageManager.NameNotFoundException e) {
                                                                                            // If the package lookup fails, the subtitle text
                                                                                            // becomes empty. setSubTitle then leaves the
                                                                                            // subtitle's visibility as it was, because the text
                                                                                            // is blank.
                                                                                            versionName = "";
                                                                                        }
                                                                                        // The last item shows the installed version
                                                                                        settingsBinding.version.setSubTitle(versionName);
                                                                                        // This screen shows the toolbar and hides the
                                                                                        // notices text.
                                                                                        settingsBinding.toolbar.setVisibility(View.VISIBLE);
                                                                                        settingsBinding.notices.setVisibility(View.GONE);
                                                                                        // The selector number, not the view, picks the
                                                                                        // action each tap runs, so swapping 4 and 7 would
                                                                                        // swap what the revert-ringtone and theme items do.
                                                                                        settingsBinding.revertRingtone.setOnClickListener(new SettingsItemClickListener(this, 4));
                                                                                        settingsBinding.theme.setOnClickListener(new SettingsItemClickListener(this, 7));
                                                                                        settingsBinding.review.setOnClickListener(new SettingsItemClickListener(this, 8));
                                                                                        settingsBinding.share.setOnClickListener(new SettingsItemClickListener(this, 9));
                                                                                        settingsBinding.privacyPolicy.setOnClickListener(new SettingsItemClickListener(this, 10));
                                                                                        settingsBinding.privacyConsent.setOnClickListener(new SettingsItemClickListener(this, 11));
                                                                                        settingsBinding.resetAnalytics.setOnClickListener(new SettingsItemClickListener(this, 0));
                                                                                        settingsBinding.ossLicenses.setOnClickListener(new SettingsItemClickListener(this, 1));
                                                                                        settingsBinding.soundImageLicenses.setOnClickListener(new SettingsItemClickListener(this, 2));
                                                                                        settingsBinding.feedback.setOnClickListener(new SettingsItemClickListener(this, 3));
                                                                                        settingsBinding.version.setOnClickListener(new SettingsItemClickListener(this, 5));
                                                                                        // The toolbar's navigation icon uses selector 6,
                                                                                        // which is shared by no other item.
                                                                                        settingsBinding.toolbar.setNavigationOnClickListener(new SettingsItemClickListener(this, 6));
                                                                                        return rootView;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This first getValue creates or fetches SettingsViewModel.
        LiveData theme = ((SettingsViewModel) secondaryViewModelDelegate.getValue()).theme;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentCallback callback = new FragmentCallback(this, 4);
        theme.observe(viewLifecycleOwner, new CallbackObserver(4, callback));
        ((RingtoneSettingsViewModel) primaryViewModelDelegate.getValue()).fragmentRef = new MessageBus(this, 14);
    }

}
