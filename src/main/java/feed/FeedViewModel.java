/*
 * ViewModel holding the ad manager, the sound preferences and the feed's live data. items and
 * mutableItems are the same MutableLiveData instance, and position starts null.
 */
package feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prefs.SoundPreferences;

public final class FeedViewModel extends ViewModel {
    public final AdManager adManager;
    public final MutableLiveData items;
    public final MutableLiveData mutableItems;
    public final SoundPreferences adSource;
    public AnimatedViewHolderPosition position;

    public FeedViewModel(AdManager adManager, SoundPreferences adSource) {

        this.adManager = adManager;
        this.adSource = adSource;
        this.mutableItems = new MutableLiveData();
        this.items = this.mutableItems;
    }


}
