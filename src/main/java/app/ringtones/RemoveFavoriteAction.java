/*
 * Removes one favorite row when invoked. It drops the row at the captured position from the
 * adapter's items, notifies the RecyclerView, toggles the sound's favorite flag in the view model
 * and refreshes it, and then logs a select_content event with content type remove_favorite.
 */
package app.ringtones;

import analytics.FirebaseAnalyticsHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.soltenia.Unit;
import events.EventLogger;
import app.sounds.SoundsViewModel;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class RemoveFavoriteAction extends Lambda implements Function0 {
    public final ItemListAdapter adapter;
    public final int itemId;
    public final int position;

    public RemoveFavoriteAction(ItemListAdapter itemListAdapter, int position, int itemId) {
        super(0);
        this.adapter = itemListAdapter;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        ItemListAdapter itemListAdapter = this.adapter;
        itemListAdapter.items.remove(this.position);
        itemListAdapter.notifyItemRemoved(this.position);
        // This cast needs an adapter built with a FavoritesSource; an adapter built with a
        // SoundListSource would throw ClassCastException here.
        FavoritesSource source = (FavoritesSource) itemListAdapter.source;
        FavoritesFragment fragment = source.fragment;
        SoundsViewModel viewModel = fragment.getViewModel();
        int itemId = this.itemId;
        viewModel.favorites.toggle(itemId);
        viewModel.refresh();
        // item_id and item_name both get this same string from getItemIdString.
        String itemIdString = fragment.getItemIdString(itemId);
        FirebaseAnalyticsHelper analytics = fragment.getAnalytics();
        analytics.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "remove_favorite");
        bundle.putString("item_id", itemIdString);
        bundle.putString("item_name", itemIdString);
        MeasurementClient measurement = analytics.analytics.measurement;
        // getClass serves only as a null check on the measurement client.
        measurement.getClass();
        EventLogger.logEvent(measurement, null, "select_content", bundle, false);
        return Unit.INSTANCE;
    }
}
