/*
 * Lets the user view and change three privacy choices in a bottom sheet. The view is inflated into
 * a PrivacyConsentBinding, and a PrivacyConsentState view model holds the choices; that model
 * reads them from preferences when it is created. Each choice is paired by index with its switch:
 * analytics 0, crash reports 1, personalized ads 2. The same index goes to the SwitchStateUpdater
 * that observes the value and to the SettingsSwitchListener on that switch.
 */
package app.settings.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.ads.CallbackObserver;
import app.ui.ViewModelFactory;

import binding.PrivacyConsentBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Reflection;

/** The privacy consent sheet: three switches that show and change the privacy choices. */
public final class ChangePrivacyConsentModalBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; onViewCreated reads its switches, so it is null only before the view
     * exists.
     */
    public PrivacyConsentBinding binding;
    /**
     * Scoped to the sheet's own store, so the initial values are read from preferences once for
     * that store.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivacyConsentState.class),
            this::getViewModelStore, () -> new ViewModelFactory(requireContext(), 5), this::getDefaultViewModelCreationExtras);

    public final PrivacyConsentState getViewModel() {
        return (PrivacyConsentState) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new PrivacyConsentBinding(inflater.inflate(solsario.cysanex.R.layout.modal_privacy_consent, container, false));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PrivacyConsentState state = getViewModel();
        // The observers use the view lifecycle and are removed when the sheet's view is destroyed.
        state.analyticsEnabled.observe(getViewLifecycleOwner(), new CallbackObserver(5, new SwitchStateUpdater(this, 0)));
        state.crashlyticsEnabled.observe(getViewLifecycleOwner(), new CallbackObserver(5, new SwitchStateUpdater(this, 1)));
        state.consentEnabled.observe(getViewLifecycleOwner(), new CallbackObserver(5, new SwitchStateUpdater(this, 2)));
        // Index 0 here must match the analytics observer's index above, or one switch would show
        // another choice.
        binding.analyticsSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        binding.crashlyticsSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        binding.consentSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));
    }
}
