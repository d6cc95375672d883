package d2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's client, one per process (c): its consent information provider
 * (A) and the executor that consent updates run on (w), the main thread.
 */
public class c_2 {
    private static c_2 instance;

    public final K_2 A;
    public final Executor w;

    private c_2() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.w = handler::post;
        this.A = new K_2(this);
    }

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
