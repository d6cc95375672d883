package solsario.cysanex;

import favorite.BaseFavoriteFragment;

import lookup.SoundLookup;

import sound.DogSound;

import views.ViewHelpers;

/**
 * Favorites screen for dog sounds; it resolves sound ids through SoundLookup and supplies this
 * app's ad unit ids.
 */
public final class FavoriteFragment extends BaseFavoriteFragment {
    @Override
    public final String getAdUnitId() {
        return "ca-app-pub-0000000000000000/1111111111";
    }

    @Override
    public final String getSecondAdUnitId() {
        return "ca-app-pub-0000000000000000/2222222222";
    }

    @Override
    public final String getSoundTitle(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        // An unknown id yields an empty title, not null.
        String str = sound != null ? sound.title : null;
        return str != null ? str : "";
    }

    @Override
    public final Integer getSoundResId(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        if (sound != null) {
            return Integer.valueOf(sound.resId);
        }
        return null;
    }

    @Override
    public final String getSoundName(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        String name = sound != null ? sound.name() : null;
        // An unknown id yields an empty name, so callers never get null here.
        return name != null ? name : "";
    }

    @Override
    public final void navigateBack() {
        ViewHelpers.findNavController(this).goBack();
    }
}
