package app.home;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

public final class SoundListViewModel extends ViewModel {
    public final D_2 mutableItems;
    public final D_2 items;
    public final D_2 mutableLoading;
    public final D_2 loading;

    public SoundListViewModel() {
        super();
        this.mutableItems = new D_2();
        // items and loading are the very objects held in the mutable fields, so writes through
        // mutableItems or mutableLoading reach their observers.
        this.items = this.mutableItems;
        this.mutableLoading = new D_2();
        this.loading = this.mutableLoading;
    }
}
