package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's component: the providers it is wired with. */
public final class TransportRuntimeComponent {
    public Provider executor, applicationContext, backendRegistry, uptimeClock, eventStore, transportRuntime;
}
