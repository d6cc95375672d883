package app.config;

import android.content.Context;

/** What the application hands to its startup: the application context that settings are read from. */
public final class AppComponents {
    public final Context appConfig;

    public AppComponents(Context appConfig) {
        this.appConfig = appConfig;
    }

    public static AppComponents from(Context context) {
        // Stores the application context rather than the given one, so a shorter-lived context is
        // not held.
        return new AppComponents(context.getApplicationContext());
    }
}
