package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.bb;

import kotlin.jvm.functions.Function0;

/** Kind 0 clears the view model's interstitial, kind 1 runs a callback, kind 2 forwards to a mediation listener. */
public final class AdEventForwarder extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    /**
     * The adapter argument is not kept; only the listener is stored, and kind is fixed at 2.
     */
    public AdEventForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        super();
        this.kind = 2;
        this.target = listener;
    }

    public AdEventForwarder(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 1: {
                ((Function0) this.target).invoke();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((AdViewModel) this.target).interstitialAd = null;
                return;
            case 1: {
                ((Function0) this.target).invoke();
                return;
            }
            default: {
                Rt listener = (Rt) this.target;
                // Throws when not called on the main thread, before the listener is reached.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                z1.g_2.d("Adapter called onAdClosed.");
                try {
                    ((bb) listener.v).c();
                } catch (RemoteException e) {
                    // A failed remote call is logged and swallowed, so closing proceeds.
                    z1.g_2.k("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                ((AdViewModel) this.target).interstitialAd = null;
                return;
            case 1: {
                ((Function0) this.target).invoke();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 1: {
                ((Function0) this.target).invoke();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 2: {
                Rt listener = (Rt) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                z1.g_2.d("Adapter called onAdOpened.");
                try {
                    ((bb) listener.v).q();
                } catch (RemoteException e) {
                    z1.g_2.k("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }
}
