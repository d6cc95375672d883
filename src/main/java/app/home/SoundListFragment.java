/*
 * Shows a list of sound cards in a RecyclerView under a toolbar, with a chip strip and a progress
 * bar, and keeps the list in step with several view models. onCreateView builds the binding and
 * the ItemListAdapter. onViewCreated seeds the list from getCategories and subscribes to items,
 * loading, scene items, native ads and main state. onResume logs a screen_view, and onPause stops
 * any playing row animation. The open getters return empty or null defaults that a subclass can
 * override to supply categories, names, ids and ad unit ids, while the binding and adapter fields
 * are read by onNativeAdsLoaded and the adapter's callbacks.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import solsario.domain_soundanimationview.SoundAnimationView;


import app.ads.AdViewModel;
import app.ads.CallbackObserver;
import analytics.FirebaseAnalyticsHelper;
import androidx.viewbinding.ViewBindings;
import binding.SoundListBinding;
import events.EventLogger;
import feed.AnimatedViewHolderPosition;
import feed.FeedViewModel;
import feed.ItemType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.soltenia.SynchronizedLazy;
import app.ringtone.FragmentAccessorLambda;
import app.ringtone.ViewModelOwnerLambda;
import app.ringtone.ViewModelStateLambda;
import app.ringtone.ViewModelStoreLambda;
import app.ringtones.ItemListAdapter;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.sound.ui.SoundViewHolder;
import main.MainViewModel;
import solsario.cysanex.R;

public class SoundListFragment extends Fragment {

    /**
     * Assigned in onCreateView. Until then it is null, and each checked read throws an
     * uninitialized-property error.
     */
    public SoundListBinding binding;

    /**
     * Also set only in onCreateView, and onNativeAdsLoaded does nothing while it is still null.
     */
    public ItemListAdapter adapter;

    /**
     * Each ViewModelLazy builds its view model on the first getValue, not at construction, so the
     * fragment can be created before it has any owner to take a store from.
     */
    public final ViewModelLazy viewModel;

    public final ViewModelLazy contentViewModel;

    public final ViewModelLazy sceneViewModel;

    public final ViewModelLazy favoritesViewModel;

    /**
     * Read through getAnalytics by onResume and FavoriteToggle to log events.
     */
    public final SynchronizedLazy analytics;

    public final SynchronizedLazy contentLoader;

    public SoundListFragment() {
        FragmentAccessorLambda ownerAccessor = new FragmentAccessorLambda(12, this);
        // NONE mode computes each owner without locking, so both owner-backed view models must
        // first be read on a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // viewModel and sceneViewModel take their store and extras from an owner resolved once
        // through this kind of Lazy. contentViewModel and favoritesViewModel take theirs from
        // accessors over this fragment.
        Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelOwnerLambda(ownerAccessor, 2));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SoundListViewModel.class);
        ViewModelStateLambda storeProducer = new ViewModelStateLambda(ownerLazy, 4);
        ViewModelStateLambda extrasProducer = new ViewModelStateLambda(ownerLazy, 5);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(this, ownerLazy, 1);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        FragmentLambda contentFactory = new FragmentLambda(this, 2);
        KClass contentClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        FragmentAccessorLambda contentStore = new FragmentAccessorLambda(7, this);
        FragmentAccessorLambda contentExtras = new FragmentAccessorLambda(8, this);
        contentViewModel = new ViewModelLazy(contentClass, contentStore, contentFactory, contentExtras);
        FragmentLambda sceneFactory = new FragmentLambda(this, 0);
        FragmentAccessorLambda sceneOwnerAccessor = new FragmentAccessorLambda(13, this);
        Lazy sceneOwnerLazy = LazyKt.lazy(mode, new ViewModelOwnerLambda(sceneOwnerAccessor, 3));
        KClass sceneClass = Reflection.getOrCreateKotlinClass(FeedViewModel.class);
        ViewModelStateLambda sceneStore = new ViewModelStateLambda(sceneOwnerLazy, 6);
        ViewModelStateLambda sceneExtras = new ViewModelStateLambda(sceneOwnerLazy, 7);
        sceneViewModel = new ViewModelLazy(sceneClass, sceneStore, sceneFactory, sceneExtras);
        KClass favoritesClass = Reflection.getOrCreateKotlinClass(AdViewModel.class);
        FragmentAccessorLambda favoritesStore = new FragmentAccessorLambda(9, this);
        FragmentAccessorLambda favoritesExtras = new FragmentAccessorLambda(10, this);
        FragmentAccessorLambda favoritesFactory = new FragmentAccessorLambda(11, this);
        favoritesViewModel = new ViewModelLazy(favoritesClass, favoritesStore, favoritesFactory, favoritesExtras);
        AdsSingletonLambda analyticsInitializer = AdsSingletonLambda.INSTANCE;
        analytics = new SynchronizedLazy(analyticsInitializer);
        FragmentLambda contentInitializer = new FragmentLambda(this, 1);
        contentLoader = new SynchronizedLazy(contentInitializer);
    }

    // Turns every empty placeholder card into an ad card once native ads are available.
    public static final void onNativeAdsLoaded(SoundListFragment fragment, List nativeAds) {
        ItemListAdapter adapter = fragment.adapter;
        // Null before onCreateView, and in that case the ads are dropped rather than kept for
        // later.
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
            // An empty list returns early, so placeholders stay EMPTY until a call arrives with at
            // least one ad.
            if (!nativeAds.isEmpty()) {
                // Ads are appended, so ads from earlier calls are kept alongside the new ones.
                adapter.nativeAds.addAll((Collection) nativeAds);
                ArrayList items = adapter.items;
                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (((CardItem) item).type == ItemType.EMPTY) {
                        // set replaces in place without changing the list's size, so the for-each
                        // iterator stays valid. For example, items EMPTY, another type, EMPTY turn
                        // indexes 0 and 2 into AD cards with null ids, and each is notified on its
                        // own.
                        items.set(index, new CardItem(ItemType.AD, null, null, false));
                        adapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
            }
        }
    }

    /**
     * The default is empty, which makes onViewCreated skip seeding the list.
     */
    public List getCategories() {
        return EmptyList.INSTANCE;
    }

    /**
     * Creates the FeedViewModel on the first call. It also holds the playing-animation position
     * and the adManager used by FavoriteToggle.
     */
    public final FeedViewModel getSceneViewModel() {
        return (FeedViewModel)this.sceneViewModel.getValue();
    }

    public final FirebaseAnalyticsHelper getAnalytics() {
        return (FirebaseAnalyticsHelper)this.analytics.getValue();
    }

    /**
     * Together with getScreenName below, supplies the screen_view fields logged in onResume.
     */
    public String getScreenClass() {
        return "";
    }

    public String getScreenName() {
        return "";
    }

    public String getInterstitialAdUnitId() {
        return "";
    }

    public String getNativeAdUnitId() {
        return "";
    }

    public String getItemName(Integer value) {
        return "";
    }

    public Integer getSoundResId(Integer value) {
        return null;
    }

    /**
     * FavoriteToggle passes the card position here to build item_id and item_name.
     */
    public String getItemIdString(Integer value) {
        return "";
    }

    public void openSettings() {
    }

    public void openFavorites() {
    }

    public List getSoundIds(int position) {
        return EmptyList.INSTANCE;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Stops any playing row animation when the fragment leaves the foreground.
        this.stopPlayingAnimation();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event on every resume, with the class and name from the overridable
        // getters.
        FirebaseAnalyticsHelper analyticsHelper = this.getAnalytics();
        String screenClass = this.getScreenClass();
        String screenName = this.getScreenName();
        analyticsHelper.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", screenClass);
        bundle.putString("screen_name", screenName);
        MeasurementClient measurement = analyticsHelper.analytics.measurement;
        measurement.getClass();
        EventLogger.logEvent(measurement, null, "screen_view", bundle, false);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Categories are pushed into mutableItems before any observer is attached. LiveData then
        // hands that value to the items observer once the view lifecycle is started.
        if(!this.getCategories().isEmpty()) {
            SoundListViewModel soundListViewModel = (SoundListViewModel)this.viewModel.getValue();
            Object items = getCategories();
            soundListViewModel.mutableItems.setValue(((List)items));
        }
        ((SoundListViewModel)this.viewModel.getValue()).items.observe(this.getViewLifecycleOwner(), new CallbackObserver(3, new FragmentUiLambda(this, 0)));
        ((SoundListViewModel)this.viewModel.getValue()).loading.observe(this.getViewLifecycleOwner(), new CallbackObserver(3, new FragmentUiLambda(this, 1)));
        // Like the two observers above and the two below, this one uses the view lifecycle owner,
        // so it is removed when the view is destroyed and cannot reach a stale binding.
        this.getSceneViewModel().items.observe(this.getViewLifecycleOwner(), new CallbackObserver(3, new FragmentUiLambda(this, 2)));
        ((AdViewModel)this.favoritesViewModel.getValue()).nativeAds.observe(this.getViewLifecycleOwner(), new CallbackObserver(3, new FragmentUiLambda(this, 3)));
        ((MainViewModel)this.contentViewModel.getValue()).state.observe(this.getViewLifecycleOwner(), new CallbackObserver(3, new FragmentUiLambda(this, 4)));
    }

    public final void stopPlayingAnimation() {
        // A null position means no row is recorded as playing.
        AnimatedViewHolderPosition position = this.getSceneViewModel().position;
        if(position == null) {
            return;
        }
        SoundListBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Returns null when the row at that position is not laid out, for example when it is
        // scrolled off screen, and the stored position is then kept.
        RecyclerView.ViewHolder holder = currentBinding.recyclerView.findViewHolderForAdapterPosition(position.parentPosition);
        if(holder == null) {
            return;
        }
        // Only a SoundViewHolder is reset: its icon goes back to idle, the animation view is set
        // to GONE (8), its animator is cancelled and the stored position is cleared. Any other
        // holder leaves the position set.
        if(holder instanceof SoundViewHolder) {
            ((SoundViewHolder)holder).statusImageView.setImageResource(R.drawable.ic_sound_idle);
            SoundAnimationView soundAnimationView = ((SoundViewHolder)holder).soundAnimationView;
            soundAnimationView.setVisibility(8);
            soundAnimationView.animatorSet.cancel();
            this.getSceneViewModel().position = null;
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_sound_list, container, false);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first child that was not found. For example, if the progress bar is absent it reports
        // sound_list_progress.
        int missingId = R.id.sound_list_chip_group;
        ChipGroup chipGroup = (ChipGroup)ViewBindings.findChildViewById(view, R.id.sound_list_chip_group);
        if(chipGroup != null) {
            missingId = R.id.sound_list_chip_scroll;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView)ViewBindings.findChildViewById(view, R.id.sound_list_chip_scroll);
            if(horizontalScrollView != null) {
                missingId = R.id.sound_list_progress;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.sound_list_progress);
                if(progressBar != null) {
                    missingId = R.id.sound_list_recycler;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.sound_list_recycler);
                    if(recyclerView != null) {
                        missingId = R.id.sound_list_toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.sound_list_toolbar);
                        if(materialToolbar != null) {
                            // The inflated root is cast to CoordinatorLayout, so the layout's root
                            // must be one.
                            this.binding = new SoundListBinding(((CoordinatorLayout)view), chipGroup, horizontalScrollView, progressBar, recyclerView, materialToolbar);
                            recyclerView.getContext();
                            // Orientation 1 is vertical and false means not reversed, which gives
                            // a top-to-bottom list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                            Context context = recyclerView.getContext();
                            recyclerView.getContext();
                            // A second vertical manager is made only to read its orientation, so
                            // the dividers fall between stacked rows.
                            int orientation = new LinearLayoutManager(recyclerView.getContext(), 1, false).getOrientation();
                            recyclerView.addItemDecoration(new DividerItemDecoration(context, orientation));
                            // The callback carries this fragment; FavoriteToggle reads its fragment
                            // back to SoundListFragment, so it must stay this fragment.
                            SoundListSource adapterCallback = new SoundListSource(this, recyclerView);
                            // The adapter is stored in the field and attached in one step, and
                            // onNativeAdsLoaded reads that field later.
                            recyclerView.setAdapter(this.adapter = new ItemListAdapter(adapterCallback));
                            SoundListBinding toolbarBinding = this.binding;
                            if(toolbarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Adds the home menu and sends its item clicks to a MenuClickListener
                            // over this fragment.
                            toolbarBinding.toolbar.inflateMenu(R.menu.menu_home);
                            SoundListBinding listenerBinding = this.binding;
                            if(listenerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listenerBinding.toolbar.setOnMenuItemClickListener(new MenuClickListener(this, 5));
                            SoundListBinding rootBinding = this.binding;
                            if(rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CoordinatorLayout root = rootBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and the message gives the resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
