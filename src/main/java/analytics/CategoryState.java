package analytics;

import android.os.Bundle;

import app.settings.actions.SettingsItemEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.EventLogger;

import firebase.FirebaseAnalyticsProvider;

/** The screens' analytics: the one analytics object, under the names the screens read it by. */
public final class CategoryState {
    public final FirebaseAnalytics tracker = FirebaseAnalyticsProvider.getAnalytics();
    public final FirebaseAnalytics analytics = tracker;
    public final FirebaseAnalytics firebaseAnalytics = tracker;

    /** Logs the use of a settings row. */
    public final void logEvent(SettingsItemEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "select_settings");
        bundle.putString("item_id", event.item.name());
        bundle.putString("item_name", event.item.name());
        EventLogger.logEvent(tracker.measurement, null, "select_content", bundle, false);
    }
}
