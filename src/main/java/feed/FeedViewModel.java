package feed;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import preferences.SoundPreferences;

public final class FeedViewModel extends ViewModel {
    public final AdManager adManager;
    public final D_2 items;
    public final D_2 mutableItems;
    public final SoundPreferences adSource;
    public AnimatedViewHolderPosition position;

    public FeedViewModel(AdManager adManager, SoundPreferences adSource) {

        this.adManager = adManager;
        this.adSource = adSource;
        this.mutableItems = new D_2();
        // Both fields hold the same object, so anything stored through mutableItems is seen
        // through items.
        this.items = this.mutableItems;
    }


}
