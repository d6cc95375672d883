package v1;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' native ad loader: C3 loads the given number of native ads for
 * its ad unit and hands each to the listener on the main thread.
 */
public class K0 {
    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener listener;
    public boolean loading;

    public K0(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** A loader that loads nothing. */
    public K0(L0_2 fallback) {
        this(null, null);
    }

    public void C3(B0_2 request, int count) throws RemoteException {
        if (listener == null) {
            return;
        }
        loading = true;
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            boolean last = i == count - 1;
            handler.post(() -> {
                loading = !last;
                listener.onNativeAdLoaded(new NativeAd(adUnitId));
            });
        }
    }
}
