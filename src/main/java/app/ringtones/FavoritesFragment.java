/*
 * Shows the user's favorite sounds in the shared sound list layout and marks at most one card as
 * playing. onCreateView inflates the layout, hides the chip row and the progress bar, and builds
 * the recycler with an ItemListAdapter over this fragment. onViewCreated subscribes to the view
 * model's rows before it calls refresh, so each refresh replaces the adapter's whole list. The
 * text, sound and ad hooks are for subclasses to override. playingHolder is the only state that
 * startPlayingAnimation and stopPlayingAnimation share, and onPause clears it.
 */
package app.ringtones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import analytics.FirebaseAnalyticsHelper;

import app.ads.CallbackObserver;
import app.sound.ui.SoundViewHolder;
import app.sounds.SoundsViewModel;
import app.ui.ViewModelFactory;

import com.google.android.material.appbar.MaterialToolbar;

import events.EventLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import prefs.SoundPreferences;

import solsario.domain_soundanimationview.SoundAnimationView;
import solsario.cysanex.R;

/**
 * The favorites screen's base: lists the favorite sounds (the sound list layout without its
 * category chips), plays them, takes them out and opens their ringtone sheet. The screen names
 * its sounds and ad units through the hooks below.
 */
public class FavoritesFragment extends Fragment {
    /**
     * Scoped to this fragment's own store and created on the first getValue. The factory calls
     * requireContext, so the first access must come while the fragment is attached.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SoundsViewModel.class),
            this::getViewModelStore, () -> new ViewModelFactory(requireContext(), 4), this::getDefaultViewModelCreationExtras);
    public final FirebaseAnalyticsHelper analytics = new FirebaseAnalyticsHelper();
    /**
     * Set in onCreateView; the rows observer fills this adapter, so it must exist before
     * onViewCreated runs.
     */
    public ItemListAdapter adapter;
    public RecyclerView recyclerView;
    public SoundPreferences player;
    /**
     * The card now shown as playing, or null when none is; any new start first clears the old
     * card.
     */
    public SoundViewHolder playingHolder;

    public final SoundsViewModel getViewModel() {
        return (SoundsViewModel) viewModel.getValue();
    }

    public final FirebaseAnalyticsHelper getAnalytics() {
        return analytics;
    }

    /** Default hooks: empty names, no image, no ad units, and no way back. */
    public String getItemIdString(Integer value) {
        return "";
    }

    public String getItemName(Integer value) {
        return "";
    }

    public Integer getSoundResId(Integer value) {
        return null;
    }

    public String getInterstitialAdUnitId() {
        return "";
    }

    public String getNativeAdUnitId() {
        return "";
    }

    /**
     * The toolbar's back icon calls this; left empty, pressing it does nothing.
     */
    public void navigateBack() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sound_list, container, false);
        player = new SoundPreferences(requireContext());
        // The rows come from local preferences, which refresh reads at once, so neither the
        // category chips nor a loading bar is shown.
        ViewBindings.findChildViewById(view, R.id.sound_list_chip_scroll).setVisibility(View.GONE);
        ViewBindings.findChildViewById(view, R.id.sound_list_progress).setVisibility(View.GONE);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.sound_list_toolbar);
        toolbar.setTitle(solsario.cysanex.R.string.favorites);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> navigateBack());
        recyclerView = ViewBindings.findChildViewById(view, R.id.sound_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL));
        // The adapter is kept in a field so that the rows observer can replace its items later.
        recyclerView.setAdapter(adapter = new ItemListAdapter(new FavoritesSource(this)));
        // The cast holds only while the layout's root is a CoordinatorLayout.
        return (CoordinatorLayout) view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Tying the observer to the view's lifecycle removes it when the view is destroyed, and a
        // new view subscribes again here.
        getViewModel().items.observe(getViewLifecycleOwner(), new CallbackObserver(3, rows -> {
            // The list is cleared and then refilled, so no removed favorite stays behind;
            // notifyDataSetChanged then redraws every row.
            adapter.items.clear();
            adapter.items.addAll((List) rows);
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }));
        // Runs after observe so the new rows reach the observer; with no favorites they are an
        // empty list.
        getViewModel().refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A screen_view event carrying the screen's class and name is logged on each resume, so
        // every return to the screen counts again.
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", "FavoriteFragment");
        bundle.putString("screen_name", "favorite_fragment");
        EventLogger.logEvent(analytics.analytics.measurement, null, "screen_view", bundle, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here keeps a card from staying in the playing state while the screen is away.
        stopPlayingAnimation();
    }

    /** Shows the card as playing: the playing image and the moving notes. */
    public final void startPlayingAnimation(SoundViewHolder holder) {
        // Clearing the old card first keeps a single card playing: starting card B while card A
        // plays resets A to idle.
        stopPlayingAnimation();
        playingHolder = holder;
        holder.statusImageView.setImageResource(R.drawable.ic_sound_playing);
        SoundAnimationView animation = holder.soundAnimationView;
        animation.setVisibility(View.VISIBLE);
        animation.animatorSet.start();
    }

    public final void stopPlayingAnimation() {
        SoundViewHolder holder = playingHolder;
        if (holder == null) {
            return;
        }
        holder.statusImageView.setImageResource(R.drawable.ic_sound_idle);
        holder.soundAnimationView.setVisibility(View.GONE);
        // The animation is hidden before its animators are cancelled.
        holder.soundAnimationView.animatorSet.cancel();
        // Clearing the field turns later calls into no-ops until a card starts again.
        playingHolder = null;
    }
}
