/*
 * Holds the sound list's items and loading state. items and loading are the same objects as
 * mutableItems and mutableLoading, so a value set on either mutable field reaches observers of its
 * alias.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SoundListViewModel extends ViewModel {
    public final MutableLiveData mutableItems;
    public final MutableLiveData items;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;

    public SoundListViewModel() {
        super();
        this.mutableItems = new MutableLiveData();
        this.items = this.mutableItems;
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
    }
}
