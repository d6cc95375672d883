package Q;

import java.util.WeakHashMap;

/** Stand-in for AndroidX ViewCompat's static state: its map of views to their property animators. */
public final class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private Q_2() {
    }
}
