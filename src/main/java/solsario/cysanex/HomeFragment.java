/*
 * Home screen listing dog sounds by category, built on SoundListFragment. It turns every
 * DogCategory into a filter chip and lists the sound numbers of the category whose index matches.
 * Each sound number maps to a name, an icon resource and an id string through
 * SoundLookup.findSound. It also supplies screen names for tracking and fixed ad unit id strings.
 * Settings and favorites are opened through navigation actions that start from the main fragment.
 */
package solsario.cysanex;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.home.CategoryForChip;
import app.home.SoundListFragment;

import cysanex.DogCategory;
import cysanex.DogSound;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import sounds.SoundLookup;


public final class HomeFragment extends SoundListFragment {
    @Override
    public final List getCategories() {
        DogCategory[] values = DogCategory.values();
        // Capacity is the category count; chips come out in the order values() returns.
        ArrayList arrayList = new ArrayList(values.length);
        for (DogCategory group : values) {
            // Each chip carries the category's index (later passed back to getSoundIds), its title
            // resource and its constant name.
            arrayList.add(new CategoryForChip(group.index, group.titleRes, group.name()));
        }
        return arrayList;
    }

    @Override
    public final String getScreenClass() {
        return "DogFragment";
    }

    @Override
    public final String getScreenName() {
        return "dog_fragment";
    }

    @Override
    public final String getInterstitialAdUnitId() {
        return "ca-app-pub-0000000000000000/1111111111";
    }

    @Override
    public final String getNativeAdUnitId() {
        return "ca-app-pub-0000000000000000/2222222222";
    }

    @Override
    public final String getItemIdString(Integer num) {
        DogSound.Companion.getClass();
        String str = null;
        DogSound sound = SoundLookup.findSound(num);
        if (sound != null) {
            str = sound.name();
        }
        // An unknown number gives "" instead of null.
        return str != null ? str : "";
    }

    @Override
    public final void openSettings() {
        // The action id is resolved from the current destination, so calling it from another
        // screen would throw; the check below also makes a repeated tap after navigation a no-op.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // navigate only while the main screen is shown
        if (destination != null && destination.getId() == R.id.mainFragment) {
            navController.navigate(R.id.action_mainFragment_to_adFragment);
        }
    }

    @Override
    public final String getItemName(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        String str = sound != null ? sound.soundName : null;
        // A missing sound or null soundName gives "".
        return str != null ? str : "";
    }

    @Override
    public final void openFavorites() {
        // Same destination guard as openSettings, here for the favorites action.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // navigate only while the main screen is shown
        if (destination != null && destination.getId() == R.id.mainFragment) {
            navController.navigate(R.id.action_mainFragment_to_favoriteFragment);
        }
    }

    @Override
    public final Integer getSoundResId(Integer num) {
        DogSound.Companion.getClass();
        DogSound sound = SoundLookup.findSound(num);
        if (sound != null) {
            // Returns the sound's iconRes boxed, or null when no sound matches.
            return Integer.valueOf(sound.iconRes);
        }
        return null;
    }

    @Override
    public final List getSoundIds(int i) {
        DogCategory group;
        DogCategory.Companion.getClass();
        DogCategory[] values = DogCategory.values();
        int length = values.length;
        int index = 0;
        // find the group with the given id
        while (true) {
            // Running past the last category means no match; group is left null.
            if (index >= length) {
                group = null;
                break;
            }
            group = values[index];
            if (group.index == i) {
                break;
            }
            index++;
        }
        if (group != null) {
            Iterable iterable = group.sounds;
            if (iterable != null) {
                // collectionSizeOrDefault sizes the list from the collection's size, or 10 when
                // the iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((DogSound) it.next()).index));
                }
                return arrayList;
            }
        }
        return EmptyList.INSTANCE;
    }
}
