package j1;

/** Stand-in for the transport runtime's event store provider: joins the providers it is made from. */
public final class e implements T3.a_2 {
    private final Object[] parts;

    public e(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return new e1.t_2(parts).get();
    }
}
