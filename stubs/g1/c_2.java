package g1;

/** Stand-in for the transport runtime's instance provider: always hands out the object it was given. */
public final class c_2 implements T3.a_2 {
    private final Object instance;

    public c_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
