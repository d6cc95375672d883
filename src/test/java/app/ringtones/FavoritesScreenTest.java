/*
 * Opens the favorites screen from the home toolbar with a chosen set of favorite sound ids stored
 * in the default preferences. It then checks the list the screen shows and what its rows do: play
 * with an animation, drop a sound with the heart, open the ringtone sheet and go back home. The
 * stored favorites are a comma-separated list of ids, and the list is measured and laid out by
 * hand so its view holders exist.
 */
package app.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.SoundListFragment;
import app.ringtone.RingtoneSettingFragment;
import app.sound.ui.SoundViewHolder;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import prefs.PreferencesKt;

import solsario.cysanex.FavoriteFragment;
import solsario.cysanex.HomeActivity;
import solsario.cysanex.R;

@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {
    private HomeActivity activity;

    /**
     * The first activity is only created, to get a context for writing the favorites. commit saves
     * at once, and a second, fully set-up activity then reads them as its screens load.
     */
    private FavoriteFragment openFavorites(String stored) {
        activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        PreferencesKt.defaultPreferences(activity).edit().putString(activity.getString(R.string.settings_key_favorite_sounds), stored).commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        MaterialToolbar toolbar = activity.findViewById(R.id.sound_list_toolbar);
        // The screen is reached through the toolbar's menu item and becomes the nav host's primary
        // navigation fragment.
        toolbar.getMenu().performIdentifierAction(R.id.menu_favorites, 0);
        idle();
        return (FavoriteFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static SoundViewHolder row(RecyclerView list, int position) {
        // An exact 1080 by 4000 measure and layout lets the list bind its rows; without it the
        // holder lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (SoundViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheFavoriteSoundsWithTheirImages() {
        // "3,7" holds two ids, so two rows, and the first row's image is made from barking_3.
        FavoriteFragment favorites = openFavorites("3,7");
        assertEquals(2, favorites.adapter.getItemCount());
        SoundViewHolder first = row(favorites.recyclerView, 0);
        assertEquals(R.drawable.barking_3, Shadows.shadowOf(first.getSoundImageView().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNoFavoritesTheListIsEmpty() {
        assertEquals(0, openFavorites("").adapter.getItemCount());
    }

    @Test
    public void tappingACardPlaysItWithTheAnimation() {
        // Every played sound reports a 5000 ms length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        FavoriteFragment favorites = openFavorites("3");
        SoundViewHolder holder = row(favorites.recyclerView, 0);
        holder.getSoundCardView().performClick();
        assertEquals(View.VISIBLE, holder.soundAnimationView.getVisibility());
        SharedPreferences preferences = PreferencesKt.defaultPreferences(activity);
        // One tap raises the stored click count from 0 to 1.
        assertEquals(1, preferences.getInt("preference_key_num_click_sound", 0));
        // Six seconds of looper time pass the five-second length, so playback completes and the
        // animation is hidden again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.GONE, holder.soundAnimationView.getVisibility());
    }

    @Test
    public void theHeartTakesTheSoundOut() {
        FavoriteFragment favorites = openFavorites("3,7");
        // The heart on the first row, id 3, leaves one row, and the stored string becomes "7".
        row(favorites.recyclerView, 0).getFavoriteButton().performClick();
        idle();
        assertEquals(1, favorites.adapter.getItemCount());
        assertEquals("7", PreferencesKt.defaultPreferences(activity).getString(activity.getString(R.string.settings_key_favorite_sounds), ""));
    }

    @Test
    public void theRingtoneButtonOpensTheSheet() {
        FavoriteFragment favorites = openFavorites("7");
        row(favorites.recyclerView, 0).getRingtoneButton().performClick();
        idle();
        Fragment sheet = favorites.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        assertTrue(sheet instanceof RingtoneSettingFragment);
        // The sheet receives the row's sound file name as its argument: barking_7 for id 7.
        assertEquals("barking_7", sheet.requireArguments().getString("SOUND_FILE_NAME"));
    }

    @Test
    public void upGoesBackHome() {
        openFavorites("");
        MaterialToolbar toolbar = activity.findViewById(R.id.sound_list_toolbar);
        // Every ImageButton child of the toolbar is clicked, and the up arrow is among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(host().getChildFragmentManager().getPrimaryNavigationFragment() instanceof SoundListFragment);
    }
}
