/*
 * Pushes stored ringtone choices into the system settings and the contacts provider, but only
 * after two gates pass in order: every permission PermissionChecker asks for, then the system
 * write-settings permission. A failing gate hands control to the fragment behind fragmentRef
 * through one of its result launchers and returns without applying anything. When both gates pass,
 * the phone, notification and alarm defaults are set from SharedPreferences, each stored contact
 * ringtone is written to its contact, and a dialog built from R.layout.ringtone_dialog is shown.
 */
package app.ringtone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModel;

import java.util.List;

import listeners.DialogActionListener;
import messaging.MessageBus;
import solsario.feature_settings.BaseSettingsFragment;
import storage.RingtonePreferences;

/**
 * Applies the stored default and contact ringtones once all needed permissions are granted;
 * missing permissions are requested through the settings fragment.
 */
public final class RingtoneSettingsViewModel extends ViewModel {

    /**
     * Holds the fragment as its target; when null, a failing gate returns without any request and
     * no dialog is shown, though ringtones are still applied once both gates pass.
     */
    public MessageBus fragmentRef;
    public final RingtonePreferences prefs;
    public final PermissionChecker permissions;

    public RingtoneSettingsViewModel(
            RingtonePreferences prefs,
            PermissionChecker permissions
    ) {
        this.prefs = prefs;
        this.permissions = permissions;
    }

    public void applyRingtones() {
        String[] missingPermissionList = permissions.getMissingPermissions();

        // Missing permissions go to secondResultLauncher as the array to request, for example
        // READ_CONTACTS alone when only that one is denied.
        if (missingPermissionList.length != 0) {
            MessageBus bus = fragmentRef;
            if (bus != null) {
                BaseSettingsFragment fragment = (BaseSettingsFragment) bus.target;
                fragment.secondResultLauncher.launch(missingPermissionList);
            }

            return;
        }

        // Changing system default ringtones needs the write-settings permission; without it the
        // fragment opens the system write-settings screen for this package via
        // firstResultLauncher.
        if (!Settings.System.canWrite(permissions.context)) {
            MessageBus bus = fragmentRef;

            if (bus != null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                BaseSettingsFragment fragment = (BaseSettingsFragment) bus.target;
                // The data Uri has the form package:<packageName>, which points the settings
                // screen at this app.
                intent.setData(
                        Uri.parse("package:" + fragment.requireContext().getPackageName())
                );
                fragment.firstResultLauncher.launch(intent);
            }
            return;
        }

        // Updating our default ringtone settings
        SharedPreferences sharedPreferences = (SharedPreferences) prefs.sharedPreferences;

        String phoneUriString = sharedPreferences.getString("preference_key_default_phone_ringtone_uri", "");

        // A missing or empty preference yields null, so that sound type is left as it is; a stored
        // string is parsed as given.
        Uri phoneUri = phoneUriString == null || phoneUriString.isEmpty() ? null : Uri.parse(phoneUriString);

        if (phoneUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(
                    permissions.context,
                    RingtoneManager.TYPE_RINGTONE,
                    phoneUri
            );
        }

        String notificationUriString =
                sharedPreferences.getString("preference_key_default_notification_ringtone_uri", "");

        Uri notificationUri = notificationUriString == null || notificationUriString.isEmpty() ? null :
                Uri.parse(notificationUriString);

        if (notificationUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(
                    permissions.context,
                    RingtoneManager.TYPE_NOTIFICATION,
                    notificationUri
            );
        }

        String alarmUriString = sharedPreferences.getString("preference_key_default_alarm_ringtone_uri", "");

        Uri alarmUri = alarmUriString == null || alarmUriString.isEmpty() ? null : Uri.parse(alarmUriString);

        if (alarmUri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(
                    permissions.context,
                    RingtoneManager.TYPE_ALARM,
                    alarmUri
            );
        }

        // Each stored ContactRingtone is matched to a contact through the phone table by its
        // contact id.
        List<ContactRingtone> contactRingtones = prefs.getContactRingtones();

        if (!contactRingtones.isEmpty()) {
            for (ContactRingtone contact : contactRingtones) {

                ContentResolver contentResolver =
                        permissions.context.getContentResolver();

                // Selects the contact id and lookup key of rows whose contact id matches, for
                // example selection args ["42"] for contactId 42.
                Cursor cursor = contentResolver.query(
                        Phone.CONTENT_URI,
                        new String[]{Phone.CONTACT_ID, Phone.LOOKUP_KEY},
                        Phone.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(contact.contactId)},
                        null
                );

                // Only the first matching row is used, so a contact with several numbers is
                // updated once, through the lookup Uri built from its id and lookup key.
                if (cursor != null && cursor.moveToFirst()) {
                    ContentValues values = new ContentValues(1);
                    values.put(Contacts.CUSTOM_RINGTONE, contact.uri.toString());
                    contentResolver.update(
                            Contacts.getLookupUri(
                                    cursor.getLong(0),
                                    cursor.getString(1)
                            ),
                            values, null, null
                    );
                }

                // The cursor is closed whether or not a row was found.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        MessageBus bus = fragmentRef;

        if (bus != null) {
            Context context = ((BaseSettingsFragment) bus.target).requireContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View dialogInflater = layoutInflater.inflate(R.layout.ringtone_dialog, null);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                    .setView(dialogInflater);

            Dialog dialog = dialogBuilder.create();

            // A layout without text_okay still shows the dialog, just without this click handler.
            Button dismissDialog = dialogInflater.findViewById(R.id.text_okay);

            if (dismissDialog != null) {
                dismissDialog.setOnClickListener(
                        new DialogActionListener(
                                dialog,
                                3
                        )
                );
            }
            dialog.show();
        }
    }
}
