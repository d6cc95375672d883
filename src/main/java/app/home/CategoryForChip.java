/*
 * Describes one category chip as a category id, a string resource for its label and a non-null
 * nameForFirebase string. It is an immutable value, and its equality and hash cover all three
 * fields.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryForChip {
    public final int categoryId;
    public final int nameResId;
    public final String nameForFirebase;

    public CategoryForChip(int categoryId, int nameResId, String nameForFirebase) {
        super();
        // Rejects a null nameForFirebase at construction, which hashCode relies on because it
        // calls hashCode on that string without a guard.
        Intrinsics.checkNotNullParameter(nameForFirebase, "nameForFirebase");
        this.categoryId = categoryId;
        this.nameResId = nameResId;
        this.nameForFirebase = nameForFirebase;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CategoryForChip)) {
            return false;
        }
        if(this.categoryId != ((CategoryForChip)other).categoryId) {
            return false;
        }
        if(this.nameResId != ((CategoryForChip)other).nameResId) {
            return false;
        }
        return Intrinsics.areEqual(this.nameForFirebase, ((CategoryForChip)other).nameForFirebase) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Computes (categoryId*31 + nameResId)*31 plus the string hash. For example, id 2 and
        // resource 3 give 2015 plus nameForFirebase.hashCode().
        return this.nameForFirebase.hashCode() + (Integer.hashCode(this.categoryId) * 0x1F + Integer.hashCode(this.nameResId)) * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CategoryForChip(id=").append(this.categoryId).append(", nameResId=").append(this.nameResId).append(", nameForFirebase=").append(this.nameForFirebase).append(')').toString();
    }
}
