package g1;

/** Stand-in for the transport runtime's caching provider: asks its delegate once, then keeps the object. */
public final class a_2 implements T3.a_2 {
    private final T3.a_2 delegate;
    private Object instance;

    private a_2(T3.a_2 delegate) {
        this.delegate = delegate;
    }

    public static T3.a_2 a(T3.a_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public synchronized Object get() {
        if (instance == null) {
            instance = delegate.get();
        }
        return instance;
    }
}
