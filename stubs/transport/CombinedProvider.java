package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's composed providers: each hands out the objects of the providers it joins. */
public final class CombinedProvider implements Provider {
    private final Object[] parts;

    public CombinedProvider(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i] instanceof Provider ? ((Provider) parts[i]).get() : parts[i];
        }
        return values;
    }
}
