package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** App-wide startup: applies the theme saved in settings before any screen is created. */
public final class AppStarter {
    private AppStarter() {
    }

    /**
     * Call this before the first activity is created, so every screen starts in the saved night
     * mode.
     */
    public static void start(Context appConfig) {
        AppCompatDelegate.setDefaultNightMode(util.Utils.getSavedTheme(appConfig).nightMode);
    }
}
