/*
 * Immutable pairing of a contact id with a ringtone Uri, compared and hashed on both fields;
 * RingtoneSettingsViewModel reads a list of these when it applies per-contact ringtones.
 */
package app.ringtone;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRingtone {
    public final int contactId;
    public final Uri uri;

    public ContactRingtone(
            Uri uri,
            int contactId) {
        this.uri = uri;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRingtone)) {
            return false;
        }
        ContactRingtone contactRingtone = (ContactRingtone) other;
        // areEqual counts two null uris as equal, so equals itself does not need a uri.
        if (!Intrinsics.areEqual(this.uri, contactRingtone.uri)) {
            return false;
        }
        return contactId == contactRingtone.contactId;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null uri, unlike equals. Example: a uri hashing to 10 with contactId 3 gives
        // 10 * 31 + 3 = 313.
        int result = uri.hashCode() * 31;
        return Integer.hashCode(contactId) + result;
    }

    @Override
    public final String toString() {
        return "ContactRingtone(contactRingtoneUri=" + uri + ", contactId=" + contactId + ")";
    }
}
