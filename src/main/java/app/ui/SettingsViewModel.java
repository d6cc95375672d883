package app.ui;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final AppContainer container;
    public final D_2 mutableTheme;
    public final D_2 theme;

    public SettingsViewModel(AppContainer appContainer) {
        this.container = appContainer;
        D_2 liveData = new D_2();
        // The LiveData gets its initial value from the container's context here, before any
        // observer is attached.
        liveData.k(W1.a_2.m(appContainer.appContext));
        this.mutableTheme = liveData;
        // theme is the same object as mutableTheme, exposed under a second name.
        this.theme = this.mutableTheme;
    }
}
