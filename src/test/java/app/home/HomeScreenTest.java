/*
 * Robolectric tests of the home screen: the category chips and how many items the list holds with
 * and without ad slots, a tap that plays a sound until it ends, the favorite heart, the ringtone
 * sheet and the favorites menu. Static helpers start the activity, run the main looper's pending
 * tasks, and reach the list fragment and a laid-out row.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.RingtoneSettingFragment;
import app.sound.ui.SoundViewHolder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import prefs.PreferencesKt;

import solsario.cysanex.FavoriteFragment;
import solsario.cysanex.HomeActivity;
import solsario.cysanex.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what the lifecycle callbacks posted, so the chips and list are filled when start
        // returns.
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks due on the main looper without moving its clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static SoundListFragment home(HomeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's first child fragment is taken as the sound list.
        return (SoundListFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    static SoundViewHolder row(HomeActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.sound_list_recycler);
        // Measuring and laying out makes the list bind holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (SoundViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void startShowsSixCategoryChipsAndTheFirstCategorysSounds() {
        HomeActivity activity = start();
        ChipGroup chips = activity.findViewById(R.id.sound_list_chip_group);
        String[] titles = {"Barking", "Puppy", "Howling", "Growl", "Whimper", "Toy"};
        assertEquals(titles.length, chips.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((Chip) chips.getChildAt(i)).getText().toString());
        }
        assertTrue(((Chip) chips.getChildAt(0)).isChecked());
        // 21 barking sounds, with an ad slot before every fifth one.
        RecyclerView list = activity.findViewById(R.id.sound_list_recycler);
        // 21 sounds plus 4 ad slots gives 25 items.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void anAdFreeListHasNoAdSlots() {
        // The static flag outlives this test, so the finally block sets it back.
        prefs.SoundPreferences.adFree = true;
        try {
            HomeActivity activity = start();
            RecyclerView list = activity.findViewById(R.id.sound_list_recycler);
            // With adFree on, the 21 barking sounds stand alone.
            assertEquals(21, list.getAdapter().getItemCount());
        } finally {
            prefs.SoundPreferences.adFree = false;
        }
    }

    @Test
    public void checkingAChipListsItsCategory() {
        HomeActivity activity = start();
        ChipGroup chips = activity.findViewById(R.id.sound_list_chip_group);
        // Index 3 is the fourth chip, Growl; the idle lets the list take the new category.
        chips.check(chips.getChildAt(3).getId());
        idle();
        // Growl has four sounds and one ad slot.
        RecyclerView list = activity.findViewById(R.id.sound_list_recycler);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingACardPlaysTheSoundWithTheAnimationUntilItEnds() {
        // Every media source reports a 5000 ms duration and no preparation delay, so playback ends
        // after 5 s of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        HomeActivity activity = start();
        SoundViewHolder holder = row(activity, 0);
        holder.getSoundCardView().performClick();
        idle();
        assertEquals(View.VISIBLE, holder.soundAnimationView.getVisibility());
        assertEquals(R.drawable.ic_sound_playing, Shadows.shadowOf(holder.statusImageView.getDrawable()).getCreatedFromResId());
        SharedPreferences preferences = PreferencesKt.defaultPreferences(activity);
        // handleSound bumps this counter once per play, so one tap gives 1.
        assertEquals(1, preferences.getInt("preference_key_num_click_sound", 0));

        // Moving the clock 6 s passes the 5 s duration, so the completion callback puts the card
        // back to idle.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.GONE, holder.soundAnimationView.getVisibility());
        assertEquals(R.drawable.ic_sound_idle, Shadows.shadowOf(holder.statusImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theHeartAddsAndRemovesAFavorite() throws Exception {
        HomeActivity activity = start();
        SoundViewHolder holder = row(activity, 1);
        holder.getFavoriteButton().performClick();
        SharedPreferences preferences = PreferencesKt.defaultPreferences(activity);
        String key = activity.getString(R.string.settings_key_favorite_sounds);
        // The counter is polled up to 100 times at 20 ms, about 2 s, before the assertions read
        // it.
        for (int i = 0; i < 100 && preferences.getInt("preference_key_num_add_favorite_sound", 0) == 0; i++) {
            Thread.sleep(20);
        }
        // One tap stores "2" as the favorites string and counts one added favorite.
        assertEquals("2", preferences.getString(key, ""));
        assertEquals(1, preferences.getInt("preference_key_num_add_favorite_sound", 0));

        holder.getFavoriteButton().performClick();
        // A second tap clears the string, read right away without polling.
        assertEquals("", preferences.getString(key, ""));
    }

    @Test
    public void theRingtoneButtonOpensTheSheetForThatSound() {
        HomeActivity activity = start();
        SoundViewHolder holder = row(activity, 0);
        holder.getRingtoneButton().performClick();
        idle();
        // The sheet is added to the list fragment's child manager under this tag, with the sound's
        // file name and prefix as arguments.
        Fragment sheet = home(activity).getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        assertTrue(sheet instanceof RingtoneSettingFragment);
        assertEquals("barking_1", sheet.requireArguments().getString("SOUND_FILE_NAME"));
        assertEquals("DogSounds", sheet.requireArguments().getString("FILE_PREFIX"));
    }

    @Test
    public void theMenuOpensTheFavoritesScreen() {
        HomeActivity activity = start();
        MaterialToolbar toolbar = activity.findViewById(R.id.sound_list_toolbar);
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_favorites, 0));
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Navigating makes the favorites screen the host's primary navigation fragment.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FavoriteFragment);
    }
}
