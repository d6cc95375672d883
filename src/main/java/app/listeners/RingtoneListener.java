package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.FirebaseAnalyticsHelper;

import app.ringtone.RingtoneSettingFragment;
import app.ringtone.RingtoneType;

import events.EventLogger;

import prefs.PreferencesKt;

/**
 * Follows one sound's ringtone sheet: logs the choice of a type (handle) and, once the ringtone is
 * set, counts it for the review prompt and shows the completion dialog (onRingtoneSet). Variant 10
 * is opened from the favorites, 12 from the home list.
 */
public final class RingtoneListener {
    public final String itemId;
    public final Object screen;
    public final RingtoneSettingFragment sheet;
    public final int variant;
    public final FirebaseAnalyticsHelper analytics = new FirebaseAnalyticsHelper();

    public RingtoneListener(String itemId, Object screen, RingtoneSettingFragment sheet, int variant) {
        this.itemId = itemId;
        this.screen = screen;
        this.sheet = sheet;
        this.variant = variant;
    }

    public final void handle(RingtoneType type) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "select_ringtone_type");
        // Example: itemId 42 gives item_id ringtone_42.
        bundle.putString("item_id", "ringtone_" + itemId);
        // name() is the enum constant's name, so renaming a RingtoneType constant changes the
        // logged value.
        bundle.putString("item_name", type.name());
        EventLogger.logEvent(analytics.analytics.measurement, null, "select_content", bundle, false);
    }

    public final void onRingtoneSet(RingtoneType type) {
        SharedPreferences preferences = PreferencesKt.defaultPreferences(sheet.requireContext());
        String key = "preference_key_num_complete_ringtone_settings";
        // A missing key counts from 0, so the first ringtone set stores 1. apply saves the count
        // in the background.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
        RingtoneSettingFragment.showDialogForState(sheet, type);
    }
}
