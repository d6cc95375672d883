package v1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.B9;

/** Stand-in for Google Mobile Ads' ad loader builder: the native ad listener (m1), then build (b). */
public class G_2 {
    private final String adUnitId;
    private B9 listener;

    public G_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void m1(B9 listener) throws RemoteException {
        this.listener = listener;
    }

    public K0 b() throws RemoteException {
        return new K0(adUnitId, listener == null ? null : listener.listener);
    }
}
