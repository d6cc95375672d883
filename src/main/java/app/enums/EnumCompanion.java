package app.enums;

/** The companion object of the app's enums; the number is the variant the build merged it under. */
public final class EnumCompanion {
    public final int variant;

    /**
     * Kept as given; no range is checked here.
     */
    public EnumCompanion(int variant) {
        this.variant = variant;
    }
}
