/*
 * Callback for SoundListFragment in which index picks the handler. Index 0 rebuilds the category
 * chips. Index 1 turns a category id into a list of feed cards and posts it to the feed view
 * model's mutableItems. Index 2 takes such a card list and shows it in the adapter. Index 3
 * applies loaded native ads, and any other index reacts to a SoundEvent. Each branch that touches
 * the view throws UninitializedPropertyAccessException when binding is null, and every branch that
 * completes returns Unit.
 */
package app.home;

import app.ringtones.ItemListAdapter;

import app.ads.AdViewModel;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.SoundListBinding;

import com.google.android.material.chip.ChipDrawable;

import feed.AnimatedViewHolderPosition;
import feed.CardItem;
import feed.FeedViewModel;
import feed.ItemType;

import kotlin.collections.CollectionsKt;

import com.google.android.material.chip.Chip;

import kotlin.Unit;

import favorites.FavoriteStorage;

import kotlin.jvm.functions.Function1;

import app.sound.ui.SoundViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import playback.SoundEvent;


import solsario.domain_soundanimationview.SoundAnimationView;
import solsario.cysanex.R;


public final class FragmentUiLambda extends Lambda implements Function1 {
    public final int index;
    public final SoundListFragment fragment;

    public FragmentUiLambda(SoundListFragment soundListFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = soundListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.index) {
            case 0:
                List list = (List) obj;
                SoundListBinding soundListBinding = this.fragment.binding;
                if (soundListBinding != null) {
                    // Old chips are removed first, so a repeated category list does not add
                    // duplicate chips.
                    soundListBinding.chipGroup.removeAllViews();
                    Intrinsics.checkNotNull(list);
                    Iterable<CategoryForChip> iterable = (Iterable) list;
                    for (CategoryForChip categoryItem : iterable) {
                        SoundListBinding soundListBinding2 = this.fragment.binding;
                        if (soundListBinding2 != null) {
                            // Each chip takes its drawable from the Widget_Dog_Chip style, its
                            // label from nameResId, and a CategoryChipListener bound to its
                            // category.
                            ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(this.fragment.requireContext(), null, 0, R.style.Widget_Dog_Chip);
                            Chip chip = new Chip(this.fragment.getContext(), null);
                            chip.setChipDrawable(chipDrawable);
                            chip.setText(categoryItem.nameResId);
                            chip.setOnCheckedChangeListener(new CategoryChipListener(this.fragment, categoryItem));
                            soundListBinding2.chipGroup.addView(chip);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    SoundListBinding soundListBinding3 = this.fragment.binding;
                    if (soundListBinding3 != null) {
                        // Select the first chip.
                        View childAt = soundListBinding3.chipGroup.getChildAt(0);
                        SoundListBinding soundListBinding4 = this.fragment.binding;
                        if (soundListBinding4 != null) {
                            int id = childAt.getId();
                            // Checking the chip fires its CategoryChipListener, which logs the
                            // first category and applies its id.
                            soundListBinding4.chipGroup.check(id);
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Integer num = (Integer) obj;
                FeedViewModel viewModel = this.fragment.getSceneViewModel();
                Intrinsics.checkNotNull(num);
                List soundIds = this.fragment.getSoundIds(num);
                List favoriteIds = FavoriteStorage.getFavoriteIds(viewModel.adManager.adLoader.appContext);
                MutableLiveData soundItems = viewModel.mutableItems;
                FeedViewModel soundState = viewModel;
                soundState.getClass();
                ArrayList arrayList = new ArrayList();
                // Ad-free status is read once for the whole list.
                boolean isAdFree = soundState.adSource.isAdFree();
                int i = 0;
                for (Object next : soundIds) {
                    int nextIndex = i + 1;
                    // The index can only turn negative after wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) next).intValue();
                    // Without ad-free access an ad slot goes into every fifth position.
                    if (!isAdFree && i % 5 == 3) {
                        // Example: sounds a to i become a, b, c, slot, d, e, f, g, h, slot, i,
                        // because a slot goes before each sound whose index is 3, 8, 13 and so on.
                        arrayList.add(new CardItem(ItemType.EMPTY, null, false, 14));
                    }
                    // Each card records whether its id is among the stored favorites.
                    if (favoriteIds.contains(Integer.valueOf(intValue))) {
                        arrayList.add(new CardItem(ItemType.DATA, Integer.valueOf(intValue), true, 8));
                    } else {
                        arrayList.add(new CardItem(ItemType.DATA, Integer.valueOf(intValue), false, 8));
                    }
                    i = nextIndex;
                }
                soundItems.setValue(arrayList);
                break;
            case 2:
                List list2 = (List) obj;
                // An empty list is treated as still loading: the list is hidden (8 is View.GONE),
                // the progress bar is shown, and nothing else runs.
                if (list2.isEmpty()) {
                    SoundListBinding soundListBinding5 = this.fragment.binding;
                    if (soundListBinding5 != null) {
                        soundListBinding5.recyclerView.setVisibility(8);
                        SoundListBinding soundListBinding6 = this.fragment.binding;
                        if (soundListBinding6 != null) {
                            soundListBinding6.progressBar.setVisibility(0);
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ItemListAdapter soundAdapter = this.fragment.adapter;
                if (soundAdapter != null) {
                    Iterable<CardItem> iterable2 = (Iterable) list2;
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (CardItem soundItem : iterable2) {
                        Integer num2 = soundItem.dataId;
                        // Slots built in case 1 have a null dataId, which is passed to
                        // getSoundResId unchanged.
                        arrayList2.add(new app.home.CardItem(soundItem.type, num2, this.fragment.getSoundResId(num2), soundItem.isFavoriteAnimal));
                    }
                    ArrayList arrayList3 = soundAdapter.items;
                    // The adapter's items are replaced wholesale, and notifyDataSetChanged then
                    // rebinds every row.
                    arrayList3.clear();
                    arrayList3.addAll(arrayList2);
                    soundAdapter.notifyDataSetChanged();
                }
                // Native ads already held by the ad view model are applied again after the adapter
                // items are replaced.
                List nativeAds = (List) ((AdViewModel) this.fragment.favoritesViewModel.getValue()).nativeAds.getValue();
                if (nativeAds != null) {
                    SoundListFragment.onNativeAdsLoaded(this.fragment, nativeAds);
                }
                SoundListBinding soundListBinding7 = this.fragment.binding;
                if (soundListBinding7 != null) {
                    RecyclerView recyclerView = soundListBinding7.recyclerView;
                    // Scrolling to the top is skipped while layout is suppressed, and it only logs
                    // an error when no layout manager is set.
                    if (!recyclerView.isLayoutSuppressed()) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        } else {
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }
                    SoundListBinding soundListBinding8 = this.fragment.binding;
                    if (soundListBinding8 != null) {
                        // 0 is View.VISIBLE, so the list is shown and the progress bar is hidden.
                        soundListBinding8.recyclerView.setVisibility(0);
                        SoundListBinding soundListBinding9 = this.fragment.binding;
                        if (soundListBinding9 != null) {
                            soundListBinding9.progressBar.setVisibility(8);
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                List list4 = (List) obj;
                Intrinsics.checkNotNull(list4);
                SoundListFragment.onNativeAdsLoaded(this.fragment, list4);
                break;
            default:
                int action;
                SoundEvent soundEvent = (SoundEvent) obj;
                // A null event maps to -1, which matches neither action.
                if (soundEvent == null) {
                    action = -1;
                } else {
                    // Through ActionSwitchMap, ordinal 0 gives action 1 (start the animation) and
                    // ordinal 1 gives action 2 (stop it).
                    action = ActionSwitchMap.SOUND_EVENT_CASES[soundEvent.ordinal()];
                }
                if (action != 1) {
                    if (action == 2) {
                        this.fragment.stopPlayingAnimation();
                    }
                } else {
                    AnimatedViewHolderPosition scrollTarget = this.fragment.getSceneViewModel().position;
                    if (scrollTarget != null) {
                        SoundListBinding soundListBinding10 = this.fragment.binding;
                        if (soundListBinding10 != null) {
                            // Nothing happens when no position is stored, or when the holder at
                            // parentPosition is not laid out or is not a SoundViewHolder.
                            RecyclerView.ViewHolder viewHolder = soundListBinding10.recyclerView.findViewHolderForAdapterPosition(scrollTarget.parentPosition);
                            if (viewHolder != null && (viewHolder instanceof SoundViewHolder)) {
                                SoundViewHolder soundViewHolder = (SoundViewHolder) viewHolder;
                                soundViewHolder.statusImageView.setImageResource(R.drawable.ic_sound_playing);
                                SoundAnimationView soundAnimationView = soundViewHolder.soundAnimationView;
                                soundAnimationView.setVisibility(0);
                                soundAnimationView.animatorSet.start();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
