/*
 * Walks the settings screen, reached from the home toolbar's settings item; each test taps a row
 * and checks what it starts, saves, shows or applies. Results are read from the next started
 * intent, the latest dialog, the settings preferences file, the default night mode, the snackbar
 * or the analytics measurement state. The default night mode is static and outlives a test, so it
 * is reset before each one. snackbarText also runs the snackbar's timeout, so a later test's
 * snackbar is not held behind it.
 */
package solsario.feature_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.actions.ChangePrivacyConsentModalBottomSheet;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.appbar.MaterialToolbar;

import firebase.FirebaseAnalyticsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferencesKt;

import solsario.cysanex.HomeActivity;
import solsario.cysanex.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private HomeActivity activity;

    @org.junit.Before
    public void followTheSystemTheme() {
        // Theme tests change this static mode; without the reset, a test would start in whatever
        // mode an earlier one left.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Returns the screen reached through the toolbar's settings item; the cast throws if the item
     * led elsewhere.
     */
    private BaseSettingsFragment openSettings() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        MaterialToolbar toolbar = activity.findViewById(R.id.sound_list_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        idle();
        return (BaseSettingsFragment) current();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a settings row by its view id, then runs the work the click posts.
     */
    private void click(int row) {
        activity.findViewById(row).performClick();
        idle();
    }

    /**
     * Takes the next intent the activity started, or null when none is left, so a test that clicks
     * twice reads the two intents in order.
     */
    private Intent started() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private String snackbarText() {
        // Throws a NullPointerException when no snackbar is shown, since text is then null.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        String shown = text.getText().toString();
        // The snackbar times out here, so that it does not stay current for the next test.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return shown;
    }

    @Test
    public void theChosenThemeIsSavedAppliedAndShown() {
        openSettings();
        click(R.id.settings_theme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking position 1 and confirming stores 2 under the theme key and sets night mode to
        // yes; the idle runs the selection's work before the positive button is pressed.
        dialog.getListView().performItemClick(null, 1, 1);
        idle();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        try {
            idle();
        } catch (IllegalStateException recreating) {
            // Robolectric cannot finish the traversal of the activity that the new theme recreates.
        }
        // The read defaults to 0, so a 2 proves the choice was written.
        assertEquals(2, activity.getSharedPreferences(activity.getString(R.string.settings_preferences_file_name), 0).getInt(activity.getString(R.string.settings_key_theme), 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theThemeRowShowsTheSavedTheme() {
        Application app = RuntimeEnvironment.getApplication();
        // A stored 3 must appear as "System default" in the theme row's subtitle once the screen
        // binds.
        app.getSharedPreferences(app.getString(R.string.settings_preferences_file_name), 0).edit().putInt(app.getString(R.string.settings_key_theme), 3).commit();
        openSettings();
        TextView subtitle = activity.findViewById(R.id.settings_theme).findViewById(R.id.settings_component_subtitle);
        assertEquals("System default", subtitle.getText().toString());
    }

    @Test
    public void theWebPageScreenShowsTheGivenPageAndGoesUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), solsario.core_customtab.WebviewActivity.class)
                .putExtra("extra.url", "https://privacy.example/policy");
        solsario.core_customtab.WebviewActivity web = Robolectric.buildActivity(solsario.core_customtab.WebviewActivity.class, intent).setup().get();
        android.webkit.WebView view = web.binding.webView;
        assertEquals("https://privacy.example/policy", Shadows.shadowOf(view).getLastLoadedUrl());
        // The home item stands for the up arrow and must finish the activity.
        web.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }

    @Test
    public void theSavedThemeIsAppliedAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.settings_preferences_file_name), 0).edit().putInt(app.getString(R.string.settings_key_theme), 1).commit();
        // Running onCreate again makes the application read the stored theme, where 1 gives
        // MODE_NIGHT_NO.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void puttingBackTheRingtonesWithoutContactsPermissionShowsItsMessage() {
        openSettings();
        click(R.id.settings_revert_ringtone);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Both contact permissions are refused, so the refusal message is expected.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(activity.getString(R.string.revert_ringtone_refused), snackbarText());
    }

    @Test
    public void puttingBackTheRingtonesRestoresTheRememberedOnes() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Application app = RuntimeEnvironment.getApplication();
        // With permissions granted up front, the remembered alarm URI in the default preferences
        // is written back as the system alarm default, and a dialog reports it.
        PreferencesKt.defaultPreferences(app).edit().putString("preference_key_default_alarm_ringtone_uri", "content://media/internal/audio/media/3").commit();
        openSettings();
        click(R.id.settings_revert_ringtone);
        assertEquals("content://media/internal/audio/media/3",
                android.media.RingtoneManager.getActualDefaultRingtoneUri(activity, android.media.RingtoneManager.TYPE_ALARM).toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openSourceLicencesOpenTheLicencesScreen() {
        openSettings();
        click(R.id.settings_oss_licenses);
        assertEquals(OssLicensesMenuActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void soundAndImageLicencesListTheArray() {
        openSettings();
        click(R.id.settings_sound_image_licenses);
        RecyclerView list = activity.findViewById(R.id.licenses_recycler);
        // One row per entry in the sound-and-image licences array.
        assertEquals(activity.getResources().getStringArray(R.array.sound_and_image_licenses).length, list.getAdapter().getItemCount());
    }

    @Test
    public void feedbackOpensTheFeedbackPageWithTheAppAndItsVersion() {
        openSettings();
        click(R.id.settings_feedback);
        // The feedback intent's data carries the app and its version in its query string.
        assertEquals("https://feedback.example/dog-sounds?utm_source=cysanex&utm_campaign=v1(1.0)", started().getDataString());
    }

    @Test
    public void versionAndReviewOpenTheStorePage() {
        openSettings();
        click(R.id.settings_version);
        // started consumes each intent, so the second check reads the review row's intent; both
        // rows open the same market details URI for the app's package.
        assertEquals("market://details?id=solsario.cysanex", started().getDataString());
        click(R.id.settings_review);
        assertEquals("market://details?id=solsario.cysanex", started().getDataString());
    }

    @Test
    public void shareOffersTheStoreLink() {
        openSettings();
        click(R.id.settings_share);
        Intent chooser = started();
        // Share starts a chooser whose EXTRA_INTENT holds the share intent; its text begins with
        // share_text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_text)));
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        openSettings();
        click(R.id.settings_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, started().getAction());
    }

    @Test
    public void theConsentSheetSavesEachSwitch() {
        BaseSettingsFragment settings = openSettings();
        click(R.id.settings_privacy_consent);
        ChangePrivacyConsentModalBottomSheet sheet = (ChangePrivacyConsentModalBottomSheet) settings.getChildFragmentManager()
                .findFragmentByTag("ChangePrivacyConsentModalBottomSheet");
        ((CompoundButton) sheet.binding.analyticsSwitch).setChecked(false);
        ((CompoundButton) sheet.binding.consentSwitch).setChecked(false);
        // setChecked fires the switches' listeners, which save at once. Both getBoolean defaults
        // are true, so false proves the sheet wrote the value, and analytics collection is turned
        // off as well.
        android.content.SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.settings_preferences_file_name), 0);
        assertEquals(false, preferences.getBoolean(activity.getString(R.string.settings_key_consent_analytics), true));
        assertEquals(false, preferences.getBoolean(activity.getString(R.string.settings_key_consent_personalized_ads), true));
        assertEquals(Boolean.FALSE, FirebaseAnalyticsProvider.getAnalytics().measurement.collectionEnabled);
    }

    @Test
    public void resettingAnalyticsDataForgetsTheEvents() {
        openSettings();
        click(R.id.settings_reset_analytics);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the reset dialog clears the recorded analytics events and shows the done
        // message.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(FirebaseAnalyticsProvider.getAnalytics().measurement.events.isEmpty());
        assertEquals(activity.getString(R.string.reset_analytics_data_done), snackbarText());
    }

    @Test
    public void backLeavesTheSettings() {
        openSettings();
        MaterialToolbar toolbar = activity.findViewById(R.id.settings_toolbar);
        // Every ImageButton child of the settings toolbar is clicked, and the up arrow is among
        // them, which returns to the sound list.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(current() instanceof app.home.SoundListFragment);
    }
}
