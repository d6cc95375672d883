/*
 * Ringtone targets chosen by click handlers and passed to saveRingtoneWithSettings.
 */
package app.ringtone;

public enum RingtoneType {
    IS_RINGTONE,
    IS_ALARM,
    IS_NOTIFICATION,
    IS_CONTACT_RINGTONE
}
