package solsario.cysanex;

import home.BaseSoundListFragment;
import home.SoundGroupItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kcollections.CollectionSizes;
import kcollections.EmptyItems;

import lookup.SoundLookup;

import navigation.Destination;
import navigation.NavigationController;

import sound.DogSound;
import sound.SoundGroup;

import views.ViewHelpers;

/**
 * Home list of dog sounds grouped by SoundGroup.
 */
public final class HomeFragment extends BaseSoundListFragment {
    @Override
    public final List getGroups() {
        // Groups appear in enum declaration order.
        SoundGroup[] values = SoundGroup.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (SoundGroup group : values) {
            arrayList.add(new SoundGroupItem(group.id, group.resId, group.name()));
        }
        return arrayList;
    }

    @Override
    public final String getLogTag() {
        return "DogFragment";
    }

    @Override
    public final String getScreenKey() {
        // This key and the log tag are fixed strings, so renaming them changes how the screen is
        // identified.
        return "dog_fragment";
    }

    @Override
    public final String getAdUnitId() {
        return "ca-app-pub-0000000000000000/1111111111";
    }

    @Override
    public final String getSecondAdUnitId() {
        return "ca-app-pub-0000000000000000/2222222222";
    }

    @Override
    public final String getSoundName(Integer num) {
        DogSound.Companion.getClass();
        String str = null;
        DogSound sound = SoundLookup.findSound(num);
        if (sound != null) {
            str = sound.name();
        }
        return str != null ? str : "";
    }

    @Override
    public final void openAdScreen() {
        NavigationController navController = ViewHelpers.findNavController(this);
        // Checking the current destination stops a quick double tap from firing the action again
        // after the screen has already left, where that action id would not be valid.
        Destination destination = navController.getCurrentDestination();
        // navigate only while the main screen is shown
        if (destination != null && destination.id == R.id.mainFragment) {
            navController.navigate(R.id.action_mainFragment_to_adFragment);
        }
    }

    @Override
    public final String getSoundTitle(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        String str = sound != null ? sound.title : null;
        return str != null ? str : "";
    }

    @Override
    public final void openFavorites() {
        NavigationController navController = ViewHelpers.findNavController(this);
        Destination destination = navController.getCurrentDestination();
        // navigate only while the main screen is shown
        if (destination != null && destination.id == R.id.mainFragment) {
            navController.navigate(R.id.action_mainFragment_to_favoriteFragment);
        }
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
    public final List getSoundIds(int i) {
        SoundGroup group;
        SoundGroup.Companion.getClass();
        SoundGroup[] values = SoundGroup.values();
        int length = values.length;
        int i2 = 0;
        // find the group with the given id
        while (true) {
            if (i2 >= length) {
                group = null;
                break;
            }
            group = values[i2];
            if (group.id == i) {
                break;
            }
            i2++;
        }
        if (group != null) {
            Iterable iterable = group.sounds;
            if (iterable != null) {
                // Presizes the list to the collection size when it is known, otherwise to 10.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((DogSound) it.next()).id));
                }
                return arrayList;
            }
        }
        // Shared empty instance, so callers must not modify the result.
        return EmptyItems.INSTANCE;
    }
}
