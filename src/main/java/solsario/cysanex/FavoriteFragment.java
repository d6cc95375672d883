/*
 * Favorites screen for the dog sound list, built on FavoritesFragment. It turns each sound number
 * into a display name, an icon resource and an identifier string, and each lookup goes through
 * SoundLookup.findSound. It also supplies fixed ad unit id strings and pops the navigation back
 * stack to leave.
 */
package solsario.cysanex;

import androidx.navigation.fragment.NavHostFragment;

import app.ringtones.FavoritesFragment;

import cysanex.DogSound;

import sounds.SoundLookup;


public final class FavoriteFragment extends FavoritesFragment {
    @Override
    public final String getInterstitialAdUnitId() {
        return "ca-app-pub-0000000000000000/1111111111";
    }

    @Override
    public final String getNativeAdUnitId() {
        return "ca-app-pub-0000000000000000/2222222222";
    }

    @Override
    public final String getItemName(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        // An unknown number, or a sound whose soundName is null, gives "" rather than null.
        String str = sound != null ? sound.soundName : null;
        return str != null ? str : "";
    }

    @Override
    public final Integer getSoundResId(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        if (sound != null) {
            // Returns the sound's iconRes boxed, or null when no sound matches the number.
            return Integer.valueOf(sound.iconRes);
        }
        return null;
    }

    @Override
    public final String getItemIdString(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        // Uses the sound's name() string as the item id, with "" for an unknown number.
        String name = sound != null ? sound.name() : null;
        return name != null ? name : "";
    }

    @Override
    public final void navigateBack() {
        // Pops the top destination of this fragment's NavController, leaving the favorites screen.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
