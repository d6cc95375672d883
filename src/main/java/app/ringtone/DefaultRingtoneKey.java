/*
 * Lists the stored default ringtone settings, each with its preference key and the value to assume
 * when nothing is stored; the three system-sound keys are the same strings
 * RingtoneSettingsViewModel reads.
 */
package app.ringtone;

import kotlin.collections.EmptyList;

public enum DefaultRingtoneKey {
    DEFAULT_PHONE_RINGTONE_URI(
            "",
            "preference_key_default_phone_ringtone_uri"
    ),
    DEFAULT_NOTIFICATION_RINGTONE_URI(
            "",
            "preference_key_default_notification_ringtone_uri"
    ),
    DEFAULT_ALARM_RINGTONE_URI(
            "",
            "preference_key_default_alarm_ringtone_uri"
    ),
    DEFAULT_CONTACT_RINGTONE_URI(
            EmptyList.INSTANCE,
            "preference_key_default_contact_ringtone_uri"
    );

    /**
     * Typed as Object because three entries use an empty string and the contact entry uses an
     * empty list.
     */
    public final Object defaultValue;
    public final String key;

    private DefaultRingtoneKey(Object defaultValue, String defaultKey) {
        this.defaultValue = defaultValue;
        this.key = defaultKey;
    }
}
