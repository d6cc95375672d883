/*
 * Robolectric tests of the home activity's ads, analytics and review prompt: native ads in the
 * sound list, the ad model's show state, adaptive banner sizing, the non-personalized flag, logged
 * events, and whether ending a session with given counters records a review request. Tests drive
 * the main looper by hand, and settle polls for results that one idle does not bring.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sound.ui.NativeAdViewHolder;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.internal.measurement.MeasurementClient;

import firebase.FirebaseAnalyticsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import prefs.PreferencesKt;

import solsario.cysanex.HomeActivity;
import solsario.cysanex.R;

@RunWith(RobolectricTestRunner.class)
public class AdsAndReviewTest {
    /**
     * Idles the main looper and sleeps 10 ms, up to 500 rounds (about 5 s), until the condition
     * holds; it does not fail on timeout, so a timeout shows up as the following assertion
     * failing.
     */
    private static void settle(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void nativeAdsFillTheListsAdSlots() {
        HomeActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.sound_list_recycler);
        // Waits until the adapter reports the ad item type at position 3 before the list is laid
        // out.
        settle(() -> list.getAdapter().getItemViewType(3) == feed.ItemType.AD.code);
        // Measuring and laying out at 1080 by 4000 px makes the list create and bind its view
        // holders; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        NativeAdViewHolder ad = (NativeAdViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals("Ad ca-app-pub-0000000000000000/0000000001", ((TextView) ad.adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void theAdMayBeShownOnlyOnceLoadedAndWhileNotDismissed() {
        AdViewModel model = new AdViewModel();
        // The empty observer keeps showAdState active, so it follows its source states as they are
        // set below.
        model.showAdState.observeForever(shown -> { });
        model.adDismissedState.setValue(false);
        assertEquals(Boolean.FALSE, model.showAdState.getValue());
        model.adLoadedState.setValue(new com.google.android.gms.internal.ads.LoadedAd());
        assertEquals(Boolean.TRUE, model.showAdState.getValue());
        model.adDismissedState.setValue(true);
        assertEquals(Boolean.FALSE, model.showAdState.getValue());
    }

    @Test
    public void theBannerIsSizedOnceToTheContainersWidth() {
        HomeActivity activity = start();
        FrameLayout container = activity.findViewById(solsario.cysanex.R.id.ad_container_view);
        settle(() -> ((AdView) container.getChildAt(0)).getAdSize() != null);
        AdView banner = (AdView) container.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // Width in dp is container pixels over density, rounded: 1080 px at density 2.625 gives
        // 411.
        int width = Math.round(container.getWidth() / density);
        assertEquals(width, banner.getAdSize().width);
        assertTrue(banner.getAdSize().isAdaptive);
        int screenHeight = Math.round(activity.getResources().getDisplayMetrics().heightPixels / density);
        // Height is the 320 by 50 ratio scaled to the width, capped by the smaller of 90 and 15%
        // of screen height, and floored at 50: width 411 gives 64, under a cap of min(90, 120) =
        // 90 on an 800 dp screen; width 300 gives 47, raised to 50.
        int expected = Math.max(Math.min(Math.round(width / 320f * 50f), Math.min(90, Math.round(0.15f * screenHeight))), 50);
        assertEquals(expected, banner.getAdSize().height);
    }

    @Test
    public void adsAreNonPersonalizedUnlessTheUserAllowedIt() {
        HomeActivity activity = start();
        SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.settings_preferences_file_name), 0);
        // commit() writes synchronously, so the next buildAdRequest sees the new consent value.
        preferences.edit().putBoolean(activity.getString(R.string.settings_key_consent_personalized_ads), false).commit();
        assertEquals("1", activity.adHelper.buildAdRequest().data.extras.getString("npa"));
        preferences.edit().putBoolean(activity.getString(R.string.settings_key_consent_personalized_ads), true).commit();
        assertNull(activity.adHelper.buildAdRequest().data.extras.getString("npa"));
    }

    @Test
    public void screensAndChoicesReachTheAnalytics() {
        MeasurementClient client = FirebaseAnalyticsProvider.getAnalytics().measurement;
        client.events.clear();
        start();
        assertTrue(client.events.stream().anyMatch(event -> event.name.equals("screen_view")
                && "dog_fragment".equals(event.params.getString("screen_name"))));
        assertTrue(client.events.stream().anyMatch(event -> event.name.equals("select_content")
                && "BARKING".equals(event.params.getString("item_id"))));
    }

    /**
     * Seeds the play count, two favorites and a stored time 40 days back, starts the activity,
     * ends the session with a back press and returns the recorded review day, where 0 means no
     * request. 40L keeps the product in long arithmetic: 40·24·60·60·1000 is 3,456,000,000, past
     * the int maximum.
     */
    private static long endSessionWith(int plays) {
        SharedPreferences preferences = PreferencesKt.defaultPreferences(RuntimeEnvironment.getApplication());
        long longAgo = System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000;
        preferences.edit()
                .putInt("preference_key_num_click_sound", plays)
                .putInt("preference_key_num_add_favorite_sound", 2)
                .putLong(RuntimeEnvironment.getApplication().getString(R.string.settings_key_thinking_effect_stored_time), longAgo)
                .commit();
        HomeActivity activity = start();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // When no request is made this wait runs its full 500 rounds before giving up.
        settle(() -> preferences.getLong("preference_key_last_day_requested_review", 0) != 0);
        return preferences.getLong("preference_key_last_day_requested_review", 0);
    }

    @Test
    public void theReviewIsAskedForWhenTheSessionEndsAndItsRulesHold() {
        assertNotEquals(0, endSessionWith(10));
    }

    @Test
    public void theReviewIsNotAskedForWithTooFewPlays() {
        // With everything else equal, 10 plays lead to a request and 9 do not.
        assertEquals(0, endSessionWith(9));
    }
}
