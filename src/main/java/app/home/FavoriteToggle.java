/*
 * Handles a favorite tap on a sound card as a no-argument callback. It reads the card's current
 * flag, updates the row's icon, records or removes the favorite, logs an analytics event and then
 * flips the flag. It reaches the owning SoundListFragment through the adapter's SoundListSource
 * and uses it for the scene view model, item ids, analytics and a lifecycle scope. Removal goes
 * through the scene view model's adManager at once, while adding launches
 * SaveFavoriteSoundCoroutine in the background.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.MeasurementClient;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import analytics.FirebaseAnalyticsHelper;
import events.EventLogger;
import app.soltenia.Unit;
import app.ringtones.ItemListAdapter;
import app.sound.ui.SoundViewHolder;

public final class FavoriteToggle extends Lambda implements Function0 {
    /**
     * Shared with whoever else holds the card, and its isFavorite is flipped in place at the end
     * of invoke.
     */
    public final CardItem item;
    public final RecyclerView.ViewHolder holder;
    public final ItemListAdapter adapter;
    /**
     * Adapter position captured when the callback was built. It is the index passed to both
     * storage paths and to getItemIdString.
     */
    public final int position;

    public FavoriteToggle(CardItem item, RecyclerView.ViewHolder holder, ItemListAdapter adapter, int position) {
        super(0);
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        if(this.item.isFavorite) {
            ((SoundViewHolder)this.holder).updateFavoriteIcon(false);
            // Both casts assume the adapter was built by SoundListFragment with a SoundListSource
            // holding it; any other holder or source throws ClassCastException.
            SoundListFragment fragment = ((SoundListSource) this.adapter.source).fragment;
            // Taken out of the stored favorites at once; the flag below flips as on the add path.
            fragment.getSceneViewModel().adManager.toggle(this.position);
            String itemId = fragment.getItemIdString(this.position);
            FirebaseAnalyticsHelper analyticsHelper = fragment.getAnalytics();
            analyticsHelper.getClass();
            Bundle bundle = new Bundle();
            // Both branches log select_content with the same item id as both id and name, so only
            // content_type tells an add from a remove.
            bundle.putString("content_type", "remove_favorite");
            bundle.putString("item_id", itemId);
            bundle.putString("item_name", itemId);
            MeasurementClient measurement = analyticsHelper.analytics.measurement;
            measurement.getClass();
            EventLogger.logEvent(measurement, null, "select_content", bundle, false);
        }
        else {
            ((SoundViewHolder)this.holder).updateFavoriteIcon(true);
            SoundListFragment fragment = ((SoundListSource) this.adapter.source).fragment;
            SaveFavoriteSoundCoroutine coroutine = new SaveFavoriteSoundCoroutine(fragment, this.position, null);
            // Runs on the default dispatcher in the fragment's lifecycle scope, so the save is
            // cancelled with that lifecycle. It may still be running when the event below is
            // logged.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, coroutine);
            String itemId = fragment.getItemIdString(this.position);
            FirebaseAnalyticsHelper analyticsHelper = fragment.getAnalytics();
            analyticsHelper.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "add_favorite");
            bundle.putString("item_id", itemId);
            bundle.putString("item_name", itemId);
            MeasurementClient measurement = analyticsHelper.analytics.measurement;
            measurement.getClass();
            EventLogger.logEvent(measurement, null, "select_content", bundle, false);
        }
        // The flag flips after either branch, so the branch choice above reads the value from
        // before this tap and the next tap takes the other branch.
        this.item.isFavorite ^= true;
        return Unit.INSTANCE;
    }
}
