package A1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (load, set callback, show). A load always
 * succeeds; showing reports the ad shown and then dismissed, with nothing drawn.
 */
public class a_2 {
    public final String adUnitId;
    private p1.q_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial for the ad unit and hands it to the callback on the main thread. */
    public static void a(Context context, String adUnitId, p1.e request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.f(new a_2(adUnitId)));
    }

    public void b(p1.q_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.g();
            callback.e();
            callback.b();
        }
    }
}
