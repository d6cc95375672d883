package app.sounds;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.CardItem;

import cysanex.DogSound;

import favorites.FavoriteStorage;

import feed.AdManager;
import feed.ItemType;

import java.util.ArrayList;
import java.util.List;

import prefs.SoundPreferences;

import sounds.SoundLookup;

/** The favorites screen's rows: one card a favorite sound, in the order they were added. */
public final class SoundsViewModel extends ViewModel {
    public final AdManager favorites;
    public final SoundPreferences adSource;
    public final MutableLiveData items = new MutableLiveData();

    public SoundsViewModel(AdManager favorites, SoundPreferences adSource) {
        this.favorites = favorites;
        this.adSource = adSource;
    }

    /** Reads the stored favorites again into the rows. */
    public final void refresh() {
        List rows = new ArrayList();
        // Ids keep their stored order. An id with no known sound is skipped without notice.
        for (Object id : FavoriteStorage.getFavoriteIds(favorites.adLoader.appContext)) {
            DogSound sound = SoundLookup.findSound((Integer) id);
            if (sound != null) {
                rows.add(new CardItem(ItemType.DATA, sound.index, sound.iconRes, true));
            }
        }
        // setValue must run on the main thread. Observers get the whole new list.
        items.setValue(rows);
    }
}
