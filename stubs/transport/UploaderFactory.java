package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's uploader factory: the providers it is wired with. */
public final class UploaderFactory {
    public Provider context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock,
            clientHealthMetricsStore;
}
