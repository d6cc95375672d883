package app.settings.actions;

/** The settings rows whose use is logged. */
public enum SettingsItem {
    /**
     * Each constant is a settings row whose use can be logged.
     */
    OPEN_SOURCE_LICENSES,
    SOUND_AND_IMAGE_LICENSES,
    SEND_FEEDBACK,
    REVERT_RINGTONE,
    VERSION,
    THEME,
    REVIEW_APP,
    SHARE_APP,
    PRIVACY_POLICY
}
