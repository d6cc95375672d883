package viewcompat;

import java.util.WeakHashMap;

/** Stand-in for AndroidX ViewCompat's static state: its map of views to their property animators. */
public final class ViewPropertyAnimators {
    public static final WeakHashMap map = new WeakHashMap();

    private ViewPropertyAnimators() {
    }
}
