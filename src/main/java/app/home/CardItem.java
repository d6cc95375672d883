/*
 * Holds one card of the sound list: its kind, an optional sound id and image resource, and a
 * favorite flag that can change while the other fields stay fixed. Equality and hashing cover all
 * four fields, so flipping isFavorite changes both.
 */
package app.home;

import feed.ItemType;

import kotlin.jvm.internal.Intrinsics;

public final class CardItem {
    public final ItemType type;
    public final Integer soundId;
    public final Integer soundImageResId;
    /**
     * FavoriteToggle flips this in place on the same instance after it handles a tap.
     */
    public boolean isFavorite;

    public CardItem(ItemType type, Integer soundId, Integer soundImageResId, boolean isFavorite) {
        this.type = type;
        this.soundId = soundId;
        this.soundImageResId = soundImageResId;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return true;
        }
        if(!(other instanceof CardItem)) {
            return false;
        }
        ItemType otherType = ((CardItem)other).type;
        // Types are compared by identity, not with equals.
        if(this.type != otherType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.soundId, ((CardItem)other).soundId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.soundImageResId, ((CardItem)other).soundImageResId)) {
            return false;
        }
        return this.isFavorite == ((CardItem)other).isFavorite ? equal : false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, and a null id adds 0. For example,
        // type hash h, soundId 5, no image and favorite true give ((h*31+5)*31)*31+1231.
        int typeAndId = this.type.hashCode() * 0x1F + (this.soundId == null ? 0 : this.soundId.hashCode());
        int withImage = typeAndId * 0x1F + (this.soundImageResId == null ? 0 : this.soundImageResId.hashCode());
        return Boolean.hashCode(this.isFavorite) + withImage * 0x1F;
    }

    @Override
    public final String toString() {
        return "CardItem(type=" + this.type + ", id=" + this.soundId + ", soundImageResId=" + this.soundImageResId + ", isFavorite=" + this.isFavorite + ")";
    }
}
