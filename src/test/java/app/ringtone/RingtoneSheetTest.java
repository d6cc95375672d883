/*
 * Drives the ringtone bottom sheet end to end under Robolectric. Each test boots HomeActivity,
 * lays out the sound list so its first row exists, taps that row's ringtone button and then
 * presses a button on the sheet. Results are read back from the system settings, the default
 * preferences, the latest alert dialog, the snackbar on the sheet's window, or two content
 * providers registered at the media and contacts authorities. The copy runs off the main thread,
 * so tests that wait for the completion dialog loop on settle. Permission and activity results are
 * fed back by hand through the activity and its shadow.
 */
package app.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.SoundListFragment;
import app.sound.ui.SoundViewHolder;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PreferencesKt;

import solsario.cysanex.HomeActivity;
import solsario.cysanex.R;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSheetTest {
    /**
     * Set by openSheet, which must run first; later steps read system settings and preferences
     * through this activity.
     */
    private HomeActivity activity;

    // AndroidX keeps the first application it was given for AndroidViewModels in a static field; a
    // phone runs one application a process, these tests one a test.
    @org.junit.Before
    public void forgetEarlierApplications() throws Exception {
        // The field is private, so reflection reaches it; because the field is static, set takes a
        // null target, and clearing it makes the factory bind the current test's application on
        // its next use.
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // Material's snackbar manager outlives the test: let every snackbar shown here time out, or the
    // next test's snackbar waits behind it, held only weakly.
    @org.junit.After
    public void letTheSnackbarsTimeOut() {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    /**
     * Returns the sheet opened by tapping the first sound's ringtone button. It is looked up by
     * tag among the child fragments of the sound list, which is the nav host's primary navigation
     * fragment, so the result is null if the tap opened nothing.
     */
    private RingtoneSettingFragment openSheet() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.sound_list_recycler);
        // An exact measure and layout of 1080 by 4000 pixels lets the list bind its first rows;
        // with no holder at position 0, the cast-and-click below would throw a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ((SoundViewHolder) list.findViewHolderForAdapterPosition(0)).getRingtoneButton().performClick();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SoundListFragment home = (SoundListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (RingtoneSettingFragment) home.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread and the background copy run until the condition holds. */
    static void settle(java.util.function.BooleanSupplier condition) {
        // Gives up after 1000 rounds of idling plus a 10 ms sleep, about ten seconds, and returns
        // without failing, so the caller's next assertion reports the timeout. The sleep gives the
        // background copy real time to run, because idling only runs the main looper.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void click(RingtoneSettingFragment sheet, int id) {
        // requireView throws if the sheet has no view; the idle runs the work the click posts.
        sheet.requireView().findViewById(id).performClick();
        idle();
    }

    private static String snackbarText(RingtoneSettingFragment sheet) {
        // The snackbar is searched from the root of the sheet's window rather than from the
        // sheet's own view. Null means none is shown, which the picked-contact test asserts.
        View root = sheet.requireView().getRootView();
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void ringtoneIsCopiedSetAsDefaultAndTheFormerOneRemembered() {
        Uri former = Uri.parse("content://media/internal/audio/media/5");
        // The former default is written into the system settings before the activity starts, so
        // the sheet finds it as the ringtone to remember.
        RingtoneSheetTest.setDefault(former);
        RingtoneSettingFragment sheet = openSheet();
        click(sheet, R.id.ringtone_button_ringtone);
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The copy becomes the new default, a media-store URI that differs from the former one.
        // The former URI is kept in preferences, and the completed-settings counter goes from 0 to
        // 1.
        Uri current = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        assertNotNull(current);
        assertEquals("media", current.getAuthority());
        assertEquals(false, current.equals(former));
        assertEquals(former.toString(), PreferencesKt.defaultPreferences(activity).getString("preference_key_default_phone_ringtone_uri", ""));
        assertEquals(1, PreferencesKt.defaultPreferences(activity).getInt("preference_key_num_complete_ringtone_settings", 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ringtone set", ((TextView) dialog.findViewById(R.id.dialog_complete_title)).getText().toString());
        // The loaded native ad shows in the dialog, its store on the secondary line.
        View ad = dialog.findViewById(R.id.dialog_complete_native_ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The headline shows the ad unit id the dialog loaded its ad with.
        assertEquals("Ad ca-app-pub-0000000000000000/2222222222", ((TextView) ad.findViewById(solsario.domain_ringtone.R.id.ad_headline)).getText().toString());
        assertEquals("Store", ((TextView) ad.findViewById(solsario.domain_ringtone.R.id.ad_store)).getText().toString());
        // An ad with an advertiser and no store shows the advertiser there instead.
        com.google.android.gms.ads.nativead.NativeAd byAdvertiser = new com.google.android.gms.ads.nativead.NativeAd("unit");
        byAdvertiser.store = null;
        byAdvertiser.advertiser = "Advertiser";
        ((solsario.domain_ringtone.NativeAdViewForDialogCompleteSettingRingtone) ad).setNativeAd(byAdvertiser);
        assertEquals("Advertiser", ((TextView) ad.findViewById(solsario.domain_ringtone.R.id.ad_store)).getText().toString());
    }

    /**
     * Sets app op 23 to the given mode for this process's uid and package; the refused-write test
     * passes MODE_ERRORED.
     */
    private static void writeSettings(int mode) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(23, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private static void setDefault(Uri uri) {
        // Writes the default ringtone straight into Settings.System, where
        // RingtoneManager.getActualDefaultRingtoneUri reads it back.
        android.provider.Settings.System.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.System.RINGTONE, uri.toString());
    }

    @Test
    public void refusedWriteSettingsShowsItsMessage() {
        writeSettings(android.app.AppOpsManager.MODE_ERRORED);
        RingtoneSettingFragment sheet = openSheet();
        click(sheet, R.id.ringtone_button_ringtone);
        // With the op refused, the tap starts the system write-settings screen for a result
        // instead of setting the sound. A canceled result then brings up the storage message.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, request.getAction());
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.test_storage), snackbarText(sheet));
    }

    @Test
    public void deniedContactPermissionsShowTheirMessage() {
        RingtoneSettingFragment sheet = openSheet();
        click(sheet, R.id.ringtone_button_contact);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Two denials are fed back for the request the tap made, as if the user refused the
        // permission dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(activity.getString(R.string.test_contact_permission), snackbarText(sheet));
    }

    @Test
    public void noContactPickedShowsItsMessage() {
        // Granting both contact permissions up front lets the tap go straight to the contact
        // picker.
        grantContacts();
        RingtoneSettingFragment sheet = openSheet();
        click(sheet, R.id.ringtone_button_contact);
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Canceling the picker leaves no contact, which shows the audio-file message.
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.test_audio_file), snackbarText(sheet));
    }

    @Test
    public void thePickedContactGetsTheSoundAndItsFormerRingtoneIsRemembered() {
        grantContacts();
        // The system default here differs from the contact's own ringtone, so the remembered entry
        // checked below can only have come from the contact.
        setDefault(Uri.parse("content://media/internal/audio/media/9"));
        Uri former = Uri.parse("content://media/internal/audio/media/11");
        // Every contacts query and update the app makes now lands on this one provider object.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        contacts.customRingtone = former.toString();
        RingtoneSettingFragment sheet = openSheet();
        click(sheet, R.id.ringtone_button_contact);
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/lookup/abc/7")));
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The provider's update received a media-store URI as the new ringtone. Preferences hold
        // exactly one entry: the former ringtone paired with contact id 7.
        assertEquals("media", Uri.parse(contacts.customRingtone).getAuthority());
        assertEquals(java.util.Collections.singletonList(new ContactRingtone(former, 7)),
                new storage.RingtonePreferences(activity, 23).getContactRingtones());
        assertNull(snackbarText(sheet));
    }

    @Test
    public void aCopyWithTheSameNameIsReusedInsteadOfCopiedAgain() {
        // With this provider at the media authority, the app's lookup for an existing copy finds
        // id 42 under the notifications path.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        RingtoneSettingFragment sheet = openSheet();
        click(sheet, R.id.ringtone_button_notification);
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The copy is named from the file prefix and the sound's title.
        assertEquals("DogSounds - barking_1.ogg", media.queriedName);
        // Zero inserts means the app took the found row instead of writing a second copy; the
        // default notification sound is then the external audio URI with 42 appended.
        assertEquals(0, media.inserts);
        assertEquals(Uri.withAppendedPath(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "42"),
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
    }

    /** The phone's media store, which already holds a copy (id 42) of the sound. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * The first selection argument of the last query, where the app passes the copy's file
         * name.
         */
        String queriedName;
        /**
         * Counts insert calls; each one is a new copy the app tried to write.
         */
        int inserts;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Reads the name from the first selection argument and the relative path from the
            // second; a query with fewer than two arguments throws here.
            queriedName = selectionArgs[0];
            MatrixCursor cursor = new MatrixCursor(new String[]{android.provider.MediaStore.Audio.Media._ID});
            // The store keeps each relative path with a trailing slash, and matches it as kept.
            if ("Notifications/".equals(selectionArgs[1])) {
                // Only the notifications path gets the row. Any other path yields an empty cursor.
                cursor.addRow(new Object[]{42L});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserts++;
            // Returning null gives the caller no URI for a new row.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static void grantContacts() {
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /** The phone's contacts: one contact (id 7, lookup key abc) whose ringtone can be changed. */
    public static final class ContactsProvider extends ContentProvider {
        /**
         * The contact's ringtone URI as text; a test sets it before the sheet opens and reads what
         * update wrote afterwards.
         */
        String customRingtone;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its URI or selection, gets the same single row for contact 7.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Each asked-for column of the contact; a column not asked for is left out.
            cursor.newRow().add(ContactsContract.Data.CONTACT_ID, 7L).add(ContactsContract.Contacts.LOOKUP_KEY, "abc")
                    .add(ContactsContract.Contacts.CUSTOM_RINGTONE, customRingtone);
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Any update, whatever its selection, overwrites the one ringtone and reports one row
            // changed.
            customRingtone = values.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE);
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
