/*
 * Turns SoundEvent ordinals into switch case numbers: ordinal 0 gives 1, ordinal 1 gives 2, and
 * any other ordinal stays 0.
 */
package app.home;

import playback.SoundEvent;

public abstract class ActionSwitchMap {
    public static final int[] SOUND_EVENT_CASES;

    static {
        int[] mapping = new int[SoundEvent.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        SOUND_EVENT_CASES = mapping;
    }
}
