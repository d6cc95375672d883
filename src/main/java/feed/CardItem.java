/*
 * One entry in the feed list, holding an item type, an optional data id, a favorite flag and an ad
 * view that this constructor always leaves null. Equality, hashing and the text form cover all
 * four fields.
 */
package feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.BaseAdView;

public final class CardItem {

    public final BaseAdView adView;

    public final Integer dataId;

    public final boolean isFavoriteAnimal;
    public final ItemType type;

    /**
     * Bits in mask mark arguments to replace with defaults: bit 2 forces dataId to null and bit 4
     * forces isFavoriteAnimal to false. E.g. mask 6 with (DATA, 5, true) stores a null id and
     * false.
     */
    public CardItem(ItemType type, Integer dataId, boolean isFavoriteAnimal, int mask) {
        dataId = (mask & 2) != 0 ? null : dataId;
        isFavoriteAnimal = (mask & 4) != 0 ? false : isFavoriteAnimal;
        this.type = type;
        this.dataId = dataId;
        this.isFavoriteAnimal = isFavoriteAnimal;
        this.adView = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardItem)) {
            return false;
        }
        CardItem cardItem = (CardItem) obj;
        if (this.type != cardItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataId, cardItem.dataId)) {
            return false;
        }
        if (this.isFavoriteAnimal != cardItem.isFavoriteAnimal) {
            return false;
        }
        // areEqual counts two null ad views as equal.
        return Intrinsics.areEqual(this.adView, cardItem.adView);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        Integer num = this.dataId;
        // The fold is ((type * 31 + dataId) * 31 + favorite) * 31, with the adView hash added on
        // return; a null field counts as zero.
        int combined = (Boolean.hashCode(this.isFavoriteAnimal) + (hashCode + (num == null ? 0 : num.hashCode())) * 31) * 31;
        BaseAdView view = this.adView;
        return combined + (view != null ? view.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CardItem(type=" + this.type + ", dataId=" + this.dataId + ", isFavoriteAnimal=" + this.isFavoriteAnimal + ", adView=" + this.adView + ')';
    }
}
