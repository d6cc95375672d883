package f1;

/** Stand-in for the transport runtime's clocks: the wall clock (variant 0) or the uptime clock (1), in milliseconds. */
public final class e implements T3.a_2 {
    private final int variant;

    public e(T3.a_2 context, int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        return variant == 0 ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
    }
}
