/*
 * Reads the favorite sound ids from the default shared preferences, in their stored order. An
 * absent key gives an empty list.
 */
package favorites;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferencesKt;
import solsario.cysanex.R;

/** The favorite sounds, kept as their ids joined with commas ("3,7,12") under key R.string.settings_key_favorite_sounds. */
public final class FavoriteStorage {
    private FavoriteStorage() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferencesKt.defaultPreferences(context);
    }

    public static List getFavoriteIds(Context context) {
        // With the key absent the default empty string splits into one empty piece, which is
        // skipped, so the list is empty.
        String stored = getPrefs(context).getString(context.getString(R.string.settings_key_favorite_sounds), "");
        List ids = new ArrayList();
        // Empty pieces are skipped, so "3,,7" gives [3, 7]; repeated ids are kept, and a piece
        // that is not a whole number, such as " 7", throws NumberFormatException.
        for (String id : stored.split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }
}
