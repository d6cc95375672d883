package main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prefs.SoundPreferences;

/**
 * The activity's shared view model: review triggers for the activity (liveEvent) and sound events
 * for the list screens (state).
 */
public final class MainViewModel extends ViewModel {
    public final SoundPreferences store;
    /**
     * Untyped: the back handler posts a ReviewTrigger here, so whoever reads it must cast.
     */
    public final MutableLiveData liveEvent = new MutableLiveData();
    public final MutableLiveData state = new MutableLiveData();

    public MainViewModel(SoundPreferences store) {
        this.store = store;
    }
}
