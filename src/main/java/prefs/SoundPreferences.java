package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import cysanex.DogSound;

import sounds.SoundLookup;

/**
 * The sounds' player and the app's own settings: plays res/raw/&lt;soundName&gt;, counts the plays
 * for the review prompt and answers the purchase check.
 */
public final class SoundPreferences {
    public final Context context;
    // Set only by a test: the ad-free purchase is never made here.
    public static boolean adFree;
    public MediaPlayer player;
    public MediaPlayer.OnCompletionListener onCompletion;

    public SoundPreferences(Context context) {
        this.context = context;
    }

    public final boolean isAdFree() {
        return adFree;
    }

    /** Plays the sound with the given index, stopping the one still playing. */
    public final void handleSound(int soundId) {
        DogSound sound = SoundLookup.findSound(soundId);
        if (sound == null) {
            return;
        }
        SharedPreferences preferences = PreferencesKt.defaultPreferences(context);
        String key = "preference_key_num_click_sound";
        // The play is counted before playback is tried, so it counts even when the raw resource
        // cannot be played.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
        // Locked so two calls cannot both release and replace the player at once; only one player
        // is live.
        synchronized (this) {
            if (player != null) {
                player.release();
            }
            int resId = context.getResources().getIdentifier(sound.soundName, "raw", context.getPackageName());
            // create returns null when resId is 0 or the resource cannot be played. Then nothing
            // plays and player stays null.
            player = MediaPlayer.create(context, resId);
            if (player != null) {
                player.setOnCompletionListener(onCompletion);
                player.start();
            }
        }
    }
}
