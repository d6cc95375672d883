package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's time module: its event clock and uptime clock. */
public final class TimeModule {
    public static final Provider EVENT_CLOCK = new ClockProvider(null, 0);
    public static final Provider UPTIME_CLOCK = new ClockProvider(null, 1);

    private TimeModule() {
    }
}
