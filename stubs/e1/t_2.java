package e1;

/** Stand-in for the transport runtime's composed providers: each hands out the objects of the providers it joins. */
public final class t_2 implements T3.a_2 {
    private final Object[] parts;

    public t_2(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i] instanceof T3.a_2 ? ((T3.a_2) parts[i]).get() : parts[i];
        }
        return values;
    }
}
