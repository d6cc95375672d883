/*
 * Turns a settings-row event into a select_content analytics event with content type
 * select_settings. It hands the event to the event logger together with the provider's analytics
 * measurement.
 */
package analytics;

import android.os.Bundle;

import app.settings.actions.SettingsItemEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.EventLogger;

import firebase.FirebaseAnalyticsProvider;

/** The screens' analytics: the one analytics object. */
public final class FirebaseAnalyticsHelper {
    public final FirebaseAnalytics analytics = FirebaseAnalyticsProvider.getAnalytics();

    /** Logs the use of a settings row. */
    public final void logEvent(SettingsItemEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "select_settings");
        // item_id and item_name both take the item's name(), so the two keys always carry the same
        // text.
        bundle.putString("item_id", event.item.name());
        bundle.putString("item_name", event.item.name());
        EventLogger.logEvent(analytics.measurement, null, "select_content", bundle, false);
    }
}
