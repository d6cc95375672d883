package i2;

import android.content.Context;

/** Stand-in for the measurement service: one per process (b), with its log (C); f checks the log is set up. */
public final class j0_2 {
    private static j0_2 instance;
    public final O_2 C = new O_2();

    public static synchronized j0_2 b(Context context, Object options, Long startTime) {
        if (instance == null) {
            instance = new j0_2();
        }
        return instance;
    }

    public static void f(O_2 log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
