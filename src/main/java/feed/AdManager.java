/*
 * Holds an AppContainer built from the given context and toggles a sound id in the favorites list,
 * which is kept in shared preferences as one comma-separated string.
 */
package feed;

import android.content.Context;

import favorites.FavoriteStorage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.AppContainer;

import kotlin.jvm.internal.Intrinsics;
import solsario.cysanex.R;

public final class AdManager {
    public final AppContainer adLoader;

    /**
     * Both branches do the same work, checking that the context is non-null and building the
     * container with argument 2, so any variant value gives the same result.
     */
    public AdManager(Context context, int variant) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.adLoader = new AppContainer(context, 2);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.adLoader = new AppContainer(context, 2);
                return;
        }
    }

    /** Adds the sound to the favorites, or takes it out when it is one already. */
    public final void toggle(int soundId) {
        Context context = this.adLoader.appContext;
        // The stored ids go into a new ArrayList so that removing and appending can change the
        // list.
        List ids = new ArrayList(FavoriteStorage.getFavoriteIds(context));
        // The boxed Integer makes this remove(Object), which drops an equal id and returns true if
        // found; remove(int) would treat the id as an index. E.g. ids [3, 7] and toggle 7 gives
        // [3]; toggle 5 gives [3, 7, 5].
        if (!ids.remove(Integer.valueOf(soundId))) {
            ids.add(Integer.valueOf(soundId));
        }
        // The limit of -1 joins every id, with no prefix or suffix.
        FavoriteStorage.getPrefs(context).edit()
                .putString(context.getString(R.string.settings_key_favorite_sounds), CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null)).apply();
    }
}
