/*
 * Coroutine body that adds a sound id to the stored favorites and counts the addition. It reads
 * the favorite ids, appends the id only when it is absent, and writes the list back as a
 * comma-joined string under the favorites key. It then increments
 * preference_key_num_add_favorite_sound in the settings preferences file. invoke creates a fresh
 * instance and runs it to completion at once.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import favorites.FavoriteStorage;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import prefs.SoundPreferences;

import review.ReviewPromptKey;

import kotlinx.coroutines.CoroutineScope;
import solsario.cysanex.R;

public final class SaveFavoriteSoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundListFragment fragment;
    public final int soundId;

    public SaveFavoriteSoundCoroutine(SoundListFragment soundListFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = soundListFragment;
        this.soundId = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope coroutineScope = (CoroutineScope) first;
        SaveFavoriteSoundCoroutine coroutine = (SaveFavoriteSoundCoroutine) create(coroutineScope, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFavoriteSoundCoroutine(this.fragment, this.soundId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SoundListFragment soundListFragment = this.fragment;
        // requireContext throws if the fragment is detached when the body runs.
        Context requireContext = soundListFragment.requireContext();
        SoundPreferences soundPreferences = (SoundPreferences) soundListFragment.contentLoader.getValue();
        Context context = soundPreferences.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.settings_key_favorite_sounds);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List favoriteIds = FavoriteStorage.getFavoriteIds(context);
        int i = this.soundId;
        // An id that is already a favorite is not written again, but the counter below still goes
        // up.
        if (!favoriteIds.contains(i)) {
            List updatedIds = CollectionsKt.toMutableList((Collection) favoriteIds);
            updatedIds.add(Integer.valueOf(i));
            // Example: stored ids 3 and 7 plus id 9 are written as "3,7,9"; a limit of -1 means
            // the string is never truncated.
            FavoriteStorage.getPrefs(context).edit().putString(string, CollectionsKt.joinToString(updatedIds, ",", "", "", -1, "...", null)).apply();
        }
        ReviewPromptKey reviewPromptKey = ReviewPromptKey.NUM_CLICK_SOUND;
        String string2 = requireContext.getString(R.string.settings_preferences_file_name);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        SharedPreferences sharedPreferences = requireContext.getSharedPreferences(string2, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing counter reads as 0, so the first addition stores 1.
        int count = sharedPreferences.getInt("preference_key_num_add_favorite_sound", 0);
        SharedPreferences sharedPreferences2 = requireContext.getSharedPreferences(requireContext.getString(R.string.settings_preferences_file_name), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences2.edit().putInt("preference_key_num_add_favorite_sound", count + 1).apply();
        return Unit.INSTANCE;
    }
}
