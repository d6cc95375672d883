package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.actions.ConsentRules;
import solsario.cysanex.R;

/** The settings preferences file with the context it is read through. */
public final class PreferenceStore {
    public final Context context;
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE. The file name comes from a string resource, so changing
        // that resource moves to a new file.
        this.preferences = context.getSharedPreferences(context.getString(R.string.settings_preferences_file_name), 0);
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    /** Whether the user's country asks for consent first, so the consent switches start off. */
    public final boolean isRestricted() {
        // Builds new rules on each call, so the current default locale is read every time.
        return new ConsentRules().consentRequired();
    }
}
