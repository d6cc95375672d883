package e1;

import java.util.concurrent.Executors;

/** Stand-in for the transport runtime's execution module: provides its single-thread executor (a). */
public final class n_2 {
    public static final T3.a_2 a = Executors::newSingleThreadExecutor;

    private n_2() {
    }
}
