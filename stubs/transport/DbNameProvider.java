package transport;

import javax.inject.Provider;

/** Stand-in for the transport runtime's event store schema: its database name for a context. */
public final class DbNameProvider implements Provider {
    private final Provider context;

    public DbNameProvider() {
        this(null);
    }

    public DbNameProvider(Provider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }
}
