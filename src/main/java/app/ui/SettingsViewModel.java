/*
 * Publishes the saved theme as LiveData, read once from Utils.getSavedTheme at construction; theme
 * and mutableTheme refer to the same object.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import util.Utils;

public final class SettingsViewModel extends ViewModel {
    public final AppContainer container;
    public final MutableLiveData mutableTheme;
    public final MutableLiveData theme;

    public SettingsViewModel(AppContainer appContainer) {
        this.container = appContainer;
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Utils.getSavedTheme(appContainer.appContext));
        this.mutableTheme = liveData;
        this.theme = this.mutableTheme;
    }
}
