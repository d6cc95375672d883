/*
 * Builds one kind of ViewModel per factory, chosen by the type fixed at construction. Each branch
 * creates fresh dependencies from the stored context. Any class other than the branch's own class
 * or its supertypes throws IllegalArgumentException.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.prefs.PreferenceStore;
import app.ringtone.PermissionChecker;
import app.ringtone.RingtoneSettingsViewModel;
import app.settings.actions.ConsentRules;
import app.settings.actions.PrivacyConsentState;
import app.sounds.SoundsViewModel;

import feed.AdManager;
import feed.FeedViewModel;

import main.MainViewModel;

import prefs.SoundPreferences;

import storage.RingtonePreferences;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final int type;

    public ViewModelFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final ViewModel create(Class cls) {
        // 0 settings, 1 feed, 2 ringtone settings, 3 main, 4 sounds; any other value, negatives
        // included, gives the privacy consent state.
        switch (this.type) {
            case 0:
                // isAssignableFrom accepts the built class or any supertype, so asking for
                // ViewModel itself also succeeds here.
                if (cls.isAssignableFrom(SettingsViewModel.class)) {
                    // Variant 0 takes AppContainer's default case, storing the context unchanged.
                    return new SettingsViewModel(new AppContainer(this.context, 0));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                if (cls.isAssignableFrom(FeedViewModel.class)) {
                    // AdManager takes variant 0 here and 1 in the sounds branch.
                    return new FeedViewModel(new AdManager(this.context, 0), new SoundPreferences(this.context));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 2:
                if (cls.isAssignableFrom(RingtoneSettingsViewModel.class)) {
                    return new RingtoneSettingsViewModel(new RingtonePreferences(this.context, 23), new PermissionChecker(this.context));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 3:
                if (cls.isAssignableFrom(MainViewModel.class)) {
                    return new MainViewModel(new SoundPreferences(this.context));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 4:
                if (cls.isAssignableFrom(SoundsViewModel.class)) {
                    return new SoundsViewModel(new AdManager(this.context, 1), new SoundPreferences(this.context));
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                if (cls.isAssignableFrom(PrivacyConsentState.class)) {
                    return new PrivacyConsentState(new PreferenceStore(this.context), new ConsentRules());
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    /**
     * The one-argument form always means type 3, the main screen's ViewModel.
     */
    public ViewModelFactory(Context context) {
        this.type = 3;
        this.context = context;
    }
}
