package cysanex;

import sounds.SoundLookup;

/**
 * Sixty sounds. The prefix of soundName matches the category that lists the sound; for example,
 * DOG50 is "howling_5" and sits in HOWLING.
 */
public enum DogSound {

    /**
     * iconRes does not follow index order. barking_10 to barking_19 get ids between barking_1 and
     * barking_2, so never derive an id from index.
     */
    DOG1(1, 2131230925, "barking_1"),
    DOG2(2, 2131230936, "barking_2"),
    DOG3(3, 2131230939, "barking_3"),
    DOG4(4, 2131230940, "barking_4"),
    DOG5(5, 2131230941, "barking_5"),
    DOG6(6, 2131230950, "barking_6"),
    DOG7(7, 2131230951, "barking_7"),
    DOG8(8, 2131230952, "barking_8"),
    DOG9(9, 2131230953, "barking_9"),
    DOG10(10, 2131230926, "barking_10"),
    DOG11(11, 2131230927, "barking_11"),
    DOG12(12, 2131230928, "barking_12"),
    DOG13(13, 2131230929, "barking_13"),
    DOG14(14, 2131230930, "barking_14"),
    DOG15(15, 2131230931, "barking_15"),
    DOG16(16, 2131230932, "barking_16"),
    DOG17(17, 2131230933, "barking_17"),
    DOG18(18, 2131230934, "barking_18"),
    DOG19(19, 2131230935, "barking_19"),
    DOG20(20, 2131230937, "barking_20"),
    DOG21(21, 2131230938, "barking_21"),
    DOG22(22, 2131230962, "puppy_1"),
    DOG23(23, 2131230964, "puppy_2"),
    DOG24(24, 2131230965, "puppy_3"),
    DOG25(25, 2131230966, "puppy_4"),
    DOG26(26, 2131230967, "puppy_5"),
    DOG27(27, 2131230968, "puppy_6"),
    DOG28(28, 2131230969, "puppy_7"),
    DOG29(29, 2131230970, "puppy_8"),
    DOG30(30, 2131230971, "puppy_9"),
    DOG31(31, 2131230963, "puppy_10"),
    DOG32(32, 2131230958, "howling_1"),
    DOG33(33, 2131230959, "howling_2"),
    DOG34(34, 2131230960, "howling_3"),
    DOG35(35, 2131230961, "howling_4"),
    DOG36(36, 2131230954, "growl_1"),
    DOG37(37, 2131230955, "growl_2"),
    DOG38(38, 2131230956, "growl_3"),
    DOG39(39, 2131230957, "growl_4"),
    DOG40(40, 2131230972, "whimper_1"),
    DOG41(41, 2131230973, "whimper_2"),
    DOG42(42, 2131230974, "whimper_3"),
    DOG43(43, 2131230975, "whimper_4"),
    DOG44(44, 2131230976, "toy_1"),
    DOG45(45, 2131230977, "toy_2"),
    DOG46(46, 2131230978, "toy_3"),
    DOG47(47, 2131230979, "toy_4"),
    DOG48(48, 2131230980, "toy_5"),
    DOG49(49, 2131230981, "toy_6"),
    /**
     * DOG50 to DOG60 continue each category's own numbering; for example, DOG50 is howling_5,
     * following DOG35 howling_4.
     */
    DOG50(50, 2131230942, "howling_5"),
    DOG51(51, 2131230943, "howling_6"),
    DOG52(52, 2131230944, "howling_7"),
    DOG53(53, 2131230945, "puppy_11"),
    DOG54(54, 2131230946, "puppy_12"),
    DOG55(55, 2131230947, "whimper_5"),
    DOG56(56, 2131230948, "whimper_6"),
    DOG57(57, 2131230949, "whimper_7"),
    DOG58(58, 2131230982, "toy_7"),
    DOG59(59, 2131230983, "toy_8"),
    DOG60(60, 2131230984, "toy_9");

    // 1-based position in declaration order.
    public final int index;

    public final int iconRes;

    public final String soundName;

    DogSound(int index, int iconRes, String soundName) {
        this.index = index;
        this.iconRes = iconRes;
        this.soundName = soundName;
    }

    /**
     * The 6 passed here equals the number of categories in DogCategory.
     */
    public static final SoundLookup lookup = new SoundLookup(6);

    // The companion object under its Kotlin name.
    public static final SoundLookup Companion = lookup;
}
