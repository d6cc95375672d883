/*
 * Lists three theme choices, each with an id, a title string resource and a night-mode value:
 * LIGHT 1, DARK 2, and SYSTEM_DEFAULT -1.
 */
package app.ui;

import app.enums.EnumCompanion;

public enum ThemeMode {
    LIGHT(1, R.string.theme_mode_light, 1),
    DARK(2, R.string.theme_mode_dark, 2),
    SYSTEM_DEFAULT(3, R.string.theme_mode_system_default, -1);

    public static final EnumCompanion lookup = new EnumCompanion(7);
    public final int modeId;
    public final int nightMode;
    public final int titleResId;

    ThemeMode(int modeId, int titleResId, int nightMode) {
        this.modeId = modeId;
        this.titleResId = titleResId;
        this.nightMode = nightMode;
    }
}
