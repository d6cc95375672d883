package storage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import app.ringtone.ContactRingtone;
import app.ringtone.DefaultRingtoneKey;
import app.ringtone.RingtoneSettingFragment;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferencesKt;

/**
 * The ringtones the app replaced, kept so that settings can put them back (variant 23, made from
 * a context), or the ringtone sheet as its view model sees it (variant 24, made from the sheet).
 */
public final class RingtonePreferences {
    public final int variant;
    public final RingtoneSettingFragment fragment;
    public final SharedPreferences sharedPreferences;

    public RingtonePreferences(Object owner, int variant) {
        this.variant = variant;
        // A fragment owner leaves sharedPreferences null, so saving and reading work only for the
        // context variant and requestWriteSettings only for the fragment one.
        if (owner instanceof RingtoneSettingFragment) {
            this.fragment = (RingtoneSettingFragment) owner;
            this.sharedPreferences = null;
        } else {
            this.fragment = null;
            this.sharedPreferences = PreferencesKt.defaultPreferences((Context) owner);
        }
    }

    /** Keeps the ringtone a type had before the app first set it. */
    public final void saveDefaultRingtone(DefaultRingtoneKey key, Uri previous) {
        // Only the first value is kept. A later call finds the key filled and keeps the older
        // ringtone.
        if (previous != null && sharedPreferences.getString(key.key, "").isEmpty()) {
            sharedPreferences.edit().putString(key.key, previous.toString()).apply();
        }
    }

    /** Keeps the ringtone a contact had before the app set one, one entry a contact. */
    public final void saveContactRingtone(Uri previous, int contactId) {
        List<ContactRingtone> kept = getContactRingtones();
        StringBuilder stored = new StringBuilder();
        for (ContactRingtone contact : kept) {
            // Drops any earlier entry for this contact so each contact appears once; the new entry
            // goes last.
            if (contact.contactId != contactId) {
                stored.append(contact.contactId).append(' ').append(contact.uri).append('\n');
            }
        }
        // Format: one line per contact, holding the id, a space and the uri, with lines separated
        // by newlines.
        stored.append(contactId).append(' ').append(previous);
        sharedPreferences.edit().putString(DefaultRingtoneKey.DEFAULT_CONTACT_RINGTONE_URI.key, stored.toString()).apply();
    }

    public final List<ContactRingtone> getContactRingtones() {
        List<ContactRingtone> contacts = new ArrayList<>();
        // Empty storage splits into one empty line, which the space > 0 check skips.
        String stored = sharedPreferences.getString(DefaultRingtoneKey.DEFAULT_CONTACT_RINGTONE_URI.key, "");
        for (String line : stored.split("\n")) {
            int space = line.indexOf(' ');
            // space > 0 also skips a line that starts with a space and so has no id.
            if (space > 0) {
                contacts.add(new ContactRingtone(Uri.parse(line.substring(space + 1)), Integer.parseInt(line.substring(0, space))));
            }
        }
        return contacts;
    }

    /** Opens the system screen where the user lets the app change the ringtones. */
    public final void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: uri makes the settings screen open on this app's own entry.
        intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        fragment.pickAudioLauncher.launch(intent);
    }
}
