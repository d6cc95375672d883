/*
 * Enumerates 60 dog sounds, each pairing a 1-based index with a drawable resource and a sound name
 * string. For every constant the name equals the drawable's resource identifier, so DOG50 carries
 * R.drawable.howling_5 and "howling_5". Indexes run 1 to 60 with no gaps, but the name series do
 * not: howling, puppy, whimper and toy sounds continue after DOG49. DogCategory decides which
 * constants belong together.
 */
package cysanex;

import sounds.SoundLookup;

public enum DogSound {

    DOG1(1, R.drawable.barking_1, "barking_1"),
    DOG2(2, R.drawable.barking_2, "barking_2"),
    DOG3(3, R.drawable.barking_3, "barking_3"),
    DOG4(4, R.drawable.barking_4, "barking_4"),
    DOG5(5, R.drawable.barking_5, "barking_5"),
    DOG6(6, R.drawable.barking_6, "barking_6"),
    DOG7(7, R.drawable.barking_7, "barking_7"),
    DOG8(8, R.drawable.barking_8, "barking_8"),
    DOG9(9, R.drawable.barking_9, "barking_9"),
    DOG10(10, R.drawable.barking_10, "barking_10"),
    DOG11(11, R.drawable.barking_11, "barking_11"),
    DOG12(12, R.drawable.barking_12, "barking_12"),
    DOG13(13, R.drawable.barking_13, "barking_13"),
    DOG14(14, R.drawable.barking_14, "barking_14"),
    DOG15(15, R.drawable.barking_15, "barking_15"),
    DOG16(16, R.drawable.barking_16, "barking_16"),
    DOG17(17, R.drawable.barking_17, "barking_17"),
    DOG18(18, R.drawable.barking_18, "barking_18"),
    DOG19(19, R.drawable.barking_19, "barking_19"),
    DOG20(20, R.drawable.barking_20, "barking_20"),
    DOG21(21, R.drawable.barking_21, "barking_21"),
    DOG22(22, R.drawable.puppy_1, "puppy_1"),
    DOG23(23, R.drawable.puppy_2, "puppy_2"),
    DOG24(24, R.drawable.puppy_3, "puppy_3"),
    DOG25(25, R.drawable.puppy_4, "puppy_4"),
    DOG26(26, R.drawable.puppy_5, "puppy_5"),
    DOG27(27, R.drawable.puppy_6, "puppy_6"),
    DOG28(28, R.drawable.puppy_7, "puppy_7"),
    DOG29(29, R.drawable.puppy_8, "puppy_8"),
    DOG30(30, R.drawable.puppy_9, "puppy_9"),
    DOG31(31, R.drawable.puppy_10, "puppy_10"),
    DOG32(32, R.drawable.howling_1, "howling_1"),
    DOG33(33, R.drawable.howling_2, "howling_2"),
    DOG34(34, R.drawable.howling_3, "howling_3"),
    DOG35(35, R.drawable.howling_4, "howling_4"),
    DOG36(36, R.drawable.growl_1, "growl_1"),
    DOG37(37, R.drawable.growl_2, "growl_2"),
    DOG38(38, R.drawable.growl_3, "growl_3"),
    DOG39(39, R.drawable.growl_4, "growl_4"),
    DOG40(40, R.drawable.whimper_1, "whimper_1"),
    DOG41(41, R.drawable.whimper_2, "whimper_2"),
    DOG42(42, R.drawable.whimper_3, "whimper_3"),
    DOG43(43, R.drawable.whimper_4, "whimper_4"),
    DOG44(44, R.drawable.toy_1, "toy_1"),
    DOG45(45, R.drawable.toy_2, "toy_2"),
    DOG46(46, R.drawable.toy_3, "toy_3"),
    DOG47(47, R.drawable.toy_4, "toy_4"),
    DOG48(48, R.drawable.toy_5, "toy_5"),
    DOG49(49, R.drawable.toy_6, "toy_6"),
    /**
     * From here the series interleave again, so a sound's category cannot be inferred from its
     * index; DOG50 to DOG52 are in HOWLING although DOG44 to DOG49 are in TOY.
     */
    DOG50(50, R.drawable.howling_5, "howling_5"),
    DOG51(51, R.drawable.howling_6, "howling_6"),
    DOG52(52, R.drawable.howling_7, "howling_7"),
    DOG53(53, R.drawable.puppy_11, "puppy_11"),
    DOG54(54, R.drawable.puppy_12, "puppy_12"),
    DOG55(55, R.drawable.whimper_5, "whimper_5"),
    DOG56(56, R.drawable.whimper_6, "whimper_6"),
    DOG57(57, R.drawable.whimper_7, "whimper_7"),
    DOG58(58, R.drawable.toy_7, "toy_7"),
    DOG59(59, R.drawable.toy_8, "toy_8"),
    DOG60(60, R.drawable.toy_9, "toy_9");

    // 1-based position in declaration order.
    public final int index;

    /**
     * Drawable resource id for the sound, e.g. R.drawable.barking_1 for DOG1.
     */
    public final int iconRes;

    /**
     * Same text as the drawable's identifier, e.g. "toy_9" for DOG60; it is a plain string, so
     * renaming the resource does not change it.
     */
    public final String soundName;

    DogSound(int index, int iconRes, String soundName) {
        this.index = index;
        this.iconRes = iconRes;
        this.soundName = soundName;
    }

    /**
     * lookup and Companion refer to the same SoundLookup instance, created once when the enum
     * class initialises.
     */
    public static final SoundLookup lookup = new SoundLookup(6);

    // The companion object under its Kotlin name.
    public static final SoundLookup Companion = lookup;
}
