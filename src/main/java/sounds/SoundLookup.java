package sounds;

import cysanex.DogSound;

/** The companion object of cysanex.DogSound: finds a sound by its index. */
public final class SoundLookup {
    public final int variant;

    public SoundLookup(int variant) {
        this.variant = variant;
    }

    public static DogSound findSound(Integer index) {
        for (DogSound sound : DogSound.values()) {
            // A null index matches no sound, and the null check comes before unboxing.
            if (index != null && sound.index == index) {
                return sound;
            }
        }
        return null;
    }
}
