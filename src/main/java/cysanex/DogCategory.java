/*
 * Groups the 60 DogSound constants into six categories, each carrying a 1-based index, a string
 * resource for its title and a fixed list of sounds. Every DogSound appears in exactly one
 * category's list, but membership comes from these lists rather than from index ranges: PUPPY, for
 * example, holds DOG22 to DOG31 plus DOG53 and DOG54. A static EventResult is exposed under two
 * names.
 */
package cysanex;

import events.EventResult;

import kotlin.collections.ArraysKt;

import java.util.List;

public enum DogCategory {

    /**
     * A sound added to DogSound belongs to no category until it is placed in one of these lists,
     * and each list keeps the order written in its array literal.
     */
    BARKING(1, R.string.dog_category_barking, ArraysKt.asList(new DogSound[]{
            DogSound.DOG1, DogSound.DOG2, DogSound.DOG3, DogSound.DOG4, DogSound.DOG5,
            DogSound.DOG6, DogSound.DOG7, DogSound.DOG8, DogSound.DOG9, DogSound.DOG10,
            DogSound.DOG11, DogSound.DOG12, DogSound.DOG13, DogSound.DOG14, DogSound.DOG15,
            DogSound.DOG16, DogSound.DOG17, DogSound.DOG18, DogSound.DOG19, DogSound.DOG20,
            DogSound.DOG21})),
    PUPPY(2, R.string.dog_category_puppy, ArraysKt.asList(new DogSound[]{
            DogSound.DOG22, DogSound.DOG23, DogSound.DOG24, DogSound.DOG25, DogSound.DOG26,
            DogSound.DOG27, DogSound.DOG28, DogSound.DOG29, DogSound.DOG30, DogSound.DOG31,
            DogSound.DOG53, DogSound.DOG54})),
    HOWLING(3, R.string.dog_category_howling, ArraysKt.asList(new DogSound[]{
            DogSound.DOG32, DogSound.DOG33, DogSound.DOG34,
            DogSound.DOG35, DogSound.DOG50, DogSound.DOG51, DogSound.DOG52})),
    GROWL(4, R.string.dog_category_growl, ArraysKt.asList(new DogSound[]{
            DogSound.DOG36, DogSound.DOG37, DogSound.DOG38, DogSound.DOG39})),
    WHIMPER(5, R.string.dog_category_whimper, ArraysKt.asList(new DogSound[]{
            DogSound.DOG40, DogSound.DOG41, DogSound.DOG42, DogSound.DOG43, DogSound.DOG55,
            DogSound.DOG56, DogSound.DOG57})),
    TOY(6, R.string.dog_category_toy, ArraysKt.asList(new DogSound[]{
            DogSound.DOG44, DogSound.DOG45, DogSound.DOG46, DogSound.DOG47,
            DogSound.DOG48, DogSound.DOG49, DogSound.DOG58, DogSound.DOG59, DogSound.DOG60}));

    /**
     * Runs 1 to 6 in declaration order, so it equals ordinal() + 1.
     */
    public final int index;

    public final int titleRes;

    public final List<DogSound> sounds;

    DogCategory(int index, int titleRes, List<DogSound> sounds) {
        this.index = index;
        this.titleRes = titleRes;
        this.sounds = sounds;
    }

    public static final EventResult lookup = new EventResult(6);

    // The companion object under its Kotlin name.
    public static final EventResult Companion = lookup;
}
