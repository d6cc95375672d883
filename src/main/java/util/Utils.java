package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.ThemeMode;

import events.EventResult;
import solsario.cysanex.R;

/** Settings helpers: the saved theme, and opening a web page. */
public final class Utils {
    private Utils() {
    }

    /** The theme saved by the settings screen (key R.string.settings_key_theme); follows the system until one is chosen. */
    public static ThemeMode getSavedTheme(Context context) {
        // Mode 0 is MODE_PRIVATE; this is the same file that defaultPreferences opens.
        int modeId = context.getSharedPreferences(context.getString(R.string.settings_preferences_file_name), 0)
                .getInt(context.getString(R.string.settings_key_theme), ThemeMode.SYSTEM_DEFAULT.modeId);
        // A stored id that matches no mode falls back to following the system.
        for (ThemeMode mode : ThemeMode.values()) {
            if (mode.modeId == modeId) {
                return mode;
            }
        }
        return ThemeMode.SYSTEM_DEFAULT;
    }

    /** Opens the page in a browser app, or in the app's own web page screen when there is none. */
    public static void openUri(Activity activity, Uri uri, EventResult result) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Only a missing browser app reaches the fallback; any other failure propagates.
            result.invoke(activity, uri);
        }
    }
}
