package app.settings.actions;

/** The use of a settings row, logged as a select_content event. */
public final class SettingsItemEvent {
    public final SettingsItem item;

    /**
     * Holds the one row that was used. A null item is stored as is.
     */
    public SettingsItemEvent(SettingsItem item) {
        this.item = item;
    }
}
