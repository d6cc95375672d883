package z1;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger. */
public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
