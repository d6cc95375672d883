/*
 * A RecyclerView adapter that maps each row's type code to one of three holders: a sound row, a
 * native ad row or a placeholder. Rows come from the items list and ads from the nativeAds list,
 * and both lists start empty here. Binding an ad row shows a randomly picked ad. Binding a sound
 * row wires play, favorite and ringtone-settings actions that point back to this adapter, so they
 * can reach the fragment through source.
 */
package app.ringtones;

import app.callbacks.PlaySoundAction;
import kotlin.collections.CollectionsKt;
import app.home.CardItem;
import app.home.FavoriteToggle;
import app.home.SoundListSource;
import kotlin.jvm.internal.Intrinsics;
import app.itembinding.SoundItemBinding;
import app.layoutbinding.PlaceholderBinding;
import app.databinding.NativeAdRowBinding;
import kotlin.random.Random;
import androidx.recyclerview.widget.RecyclerView;
import app.sound.ui.NativeAdViewHolder;
import app.sound.ui.PlaceholderViewHolder;
import app.sound.ui.SoundViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * Backs two lists. Variant 0 is favorites, with FavoriteItem rows and a FavoritesSource. Variant 1
 * is the sound list, with CardItem rows and a SoundListSource. The constructor used fixes the
 * variant, and items must hold only the matching row type or the casts throw.
 */
public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * 0 for favorites and 1 for the sound list, fixed by whichever constructor runs.
     */
    public final int variant;
    /**
     * Actions cast this back to FavoritesSource or SoundListSource to reach the owning fragment.
     */
    public final Object source;
    /**
     * The row models; getItemCount is their number, so ad and placeholder rows take positions here
     * too.
     */
    public final ArrayList items;
    /**
     * Any loaded ad may fill any ad row, so the same ad can appear in several rows at once.
     */
    public final ArrayList nativeAds;

    /**
     * Sound-list adapter: variant 1, with both lists empty.
     */
    public ItemListAdapter(SoundListSource soundListSource) {
        this.variant = 1;
        this.source = soundListSource;
        this.items = new ArrayList();
        this.nativeAds = new ArrayList();
    }

    /**
     * Favorites adapter: variant 0, with both lists empty.
     */
    public ItemListAdapter(FavoritesSource favoritesSource) {
        this.variant = 0;
        this.source = favoritesSource;
        this.items = new ArrayList();
        this.nativeAds = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Both variants read the same value, the row's type.code. onCreateViewHolder maps 0 to a
        // sound row, 1 to an ad row, and 2 or any other code to a placeholder.
        switch (this.variant) {
            case 0:
                return ((CardItem) this.items.get(position)).type.code;
            default:
                return ((CardItem) this.items.get(position)).type.code;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (viewType == 0) {
                    return new SoundViewHolder(SoundItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                }
                if (viewType == 1) {
                    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                    NativeAdRowBinding n6 = NativeAdRowBinding.inflate(from, viewGroup);
                    return new NativeAdViewHolder(n6);
                } else if (viewType == 2) {
                    // Type 2 and any unknown code both produce a placeholder row, so an unexpected
                    // code still gets a holder.
                    return new PlaceholderViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).root);
                } else {
                    return new PlaceholderViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).root);
                }
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The mapping is the same as in the favorites branch; the variant does not change
                // which holder is created.
                if (viewType == 0) {
                    return new SoundViewHolder(SoundItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                }
                if (viewType == 1) {
                    LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                    NativeAdRowBinding n7 = NativeAdRowBinding.inflate(from2, viewGroup);
                    return new NativeAdViewHolder(n7);
                } else if (viewType == 2) {
                    return new PlaceholderViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).root);
                } else {
                    return new PlaceholderViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).root);
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0:
                CardItem favoriteItem = (CardItem) this.items.get(position);
                // The type is read again from the row, and a holder whose class does not match
                // that type is left unbound.
                int c2 = getItemViewType(position);
                if (c2 != 0) {
                    if (c2 == 1 && (holder instanceof NativeAdViewHolder)) {
                        ArrayList arrayList = this.nativeAds;
                        // With no ads loaded, an ad row stays as it was inflated. Otherwise an ad
                        // is picked with Random.Default, so binding the same row again can show a
                        // different ad.
                        if (!arrayList.isEmpty()) {
                            NativeAd nativeAd = (NativeAd) CollectionsKt.random(arrayList, Random.Default);
                            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                            adHolder.adView.setNativeAd(nativeAd);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (holder instanceof SoundViewHolder) {
                    Integer num = favoriteItem.soundId;
                    // A row missing either its sound id or its image resource id is not bound, so
                    // the recycled holder keeps whatever it showed before.
                    if (num != null) {
                        int intValue = num.intValue();
                        Integer num2 = favoriteItem.soundImageResId;
                        // Favorites always render as favorited. The remove action captures the row
                        // position at bind time, and the settings action receives the sound id.
                        if (num2 != null) {
                            ((SoundViewHolder) holder).bind(num2.intValue(), true, new PlaySoundAction(this, intValue, holder, 1), new RemoveFavoriteAction(this, position, intValue), new RingtoneSettingsAction(this, intValue, 0));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                CardItem cardItem = (CardItem) this.items.get(position);
                int c3 = getItemViewType(position);
                if (c3 != 0) {
                    if (c3 == 1 && (holder instanceof NativeAdViewHolder)) {
                        ArrayList arrayList2 = this.nativeAds;
                        if (!arrayList2.isEmpty()) {
                            NativeAd nativeAd2 = (NativeAd) CollectionsKt.random(arrayList2, Random.Default);
                            NativeAdViewHolder adHolder2 = (NativeAdViewHolder) holder;
                            Intrinsics.checkNotNullParameter(nativeAd2, "nativeAd");
                            adHolder2.adView.setNativeAd(nativeAd2);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (holder instanceof SoundViewHolder) {
                    Integer num3 = cardItem.soundId;
                    if (num3 != null) {
                        int intValue2 = num3.intValue();
                        Integer num4 = cardItem.soundImageResId;
                        // Unlike the favorites branch, the favorite flag comes from the row and
                        // the middle action is a FavoriteToggle instead of a removal.
                        // PlaySoundAction gets 2 rather than 1, and RingtoneSettingsAction gets
                        // variant 1, which makes it cast source to SoundListSource.
                        if (num4 != null) {
                            ((SoundViewHolder) holder).bind(num4.intValue(), cardItem.isFavorite, new PlaySoundAction(this, intValue2, holder, 2), new FavoriteToggle(cardItem, holder, this, intValue2), new RingtoneSettingsAction(this, intValue2, 1));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
