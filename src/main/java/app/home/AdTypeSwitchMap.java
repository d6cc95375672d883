/*
 * Turns SoundEvent ordinal 1 into switch case 1, and every other ordinal into 0.
 */
package app.home;

import playback.SoundEvent;

public abstract class AdTypeSwitchMap {
    public static final int[] SOUND_EVENT_CASES;

    static {
        int[] mapping = new int[SoundEvent.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        SOUND_EVENT_CASES = mapping;
    }
}
