package j1;

/** Stand-in for the transport runtime's event store schema: its database name for a context. */
public final class d_2 implements T3.a_2 {
    private final T3.a_2 context;

    public d_2() {
        this(null);
    }

    public d_2(T3.a_2 context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }
}
