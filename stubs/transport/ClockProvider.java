package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's clocks: the wall clock (variant 0) or the uptime clock (1), in milliseconds. */
public final class ClockProvider implements Provider {
    private final int variant;

    public ClockProvider(Provider context, int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        return variant == 0 ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
    }
}
