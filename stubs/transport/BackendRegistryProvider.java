package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's backend registry: the context with its clock. */
public final class BackendRegistryProvider implements Provider {
    private final Provider context;
    private final Provider clock;

    public BackendRegistryProvider(Provider context, Provider clock) {
        this.context = context;
        this.clock = clock;
    }

    @Override
    public Object get() {
        return new Object[]{context.get(), clock.get()};
    }
}
