package app.settings.actions;

import solsario.cysanex.R;

/** The attributes of the settings rows: icon, subtitle and title; and of the section titles. */
public final class SettingsStyleable {
    /**
     * Indexes into a TypedArray obtained with these arrays follow the order of the arrays.
     */
    public static final int[] componentAttrs = R.styleable.SettingsComponentView;
    public static final int[] titleAttrs = R.styleable.SettingsTitleView;

    private SettingsStyleable() {
    }
}
