/*
 * Adapts full-screen ad callbacks from the ads SDK to one stored target, choosing the handling for
 * each event from the kind fixed at construction. The target is cast to the type that kind expects
 * only when an event arrives, so a target that does not match its kind fails at event time, not at
 * construction. Events that a kind does not handle return without doing anything.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MediationListenerHolder;

import kotlin.jvm.functions.Function0;

/** Kind 0 clears the view model's interstitial, kind 1 runs a callback, kind 2 forwards to a mediation listener. */
public final class AdEventForwarder extends FullScreenContentCallback {
    /**
     * Fixed at construction; every callback switches on it to pick both the action and the cast
     * applied to target.
     */
    public final int kind;
    /**
     * Expected to be an AdViewModel for kind 0, a Function0 for kind 1 and a mediation listener
     * for kind 2.
     */
    public final Object target;

    /**
     * Builds the mediation-forwarding variant: kind is always 2 and the listener becomes the
     * target.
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
        // Only kind 1 reacts to clicks.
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
        // Every kind reacts to dismissal; the default branch also catches any kind other than 0
        // and 1 and treats its target as a listener holder.
        switch (this.kind) {
            // Dropping the reference makes the next showAd find no cached ad and request a fresh
            // one instead of reshowing a spent ad.
            case 0:
                ((AdViewModel) this.target).interstitialAd = null;
                return;
            case 1: {
                ((Function0) this.target).invoke();
                return;
            }
            default: {
                MediationListenerHolder listener = (MediationListenerHolder) this.target;
                // The main-thread check runs before the remote call is tried.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.d("Adapter called onAdClosed.");
                // A RemoteException from the remote listener is logged and swallowed, so the
                // callback returns normally.
                try {
                    listener.remoteListener.onAdClosed();
                } catch (RemoteException e) {
                    AdsLog.w("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // For kinds 0 and 1 a show failure is handled exactly like dismissal; kind 2 ignores it.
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
        // A kind 1 callback runs on click, dismissal, show failure and impression alike, so it
        // cannot tell which event fired.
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
            // Opening is forwarded only for kind 2, unlike dismissal, which the default branch
            // also handles.
            case 2: {
                MediationListenerHolder listener = (MediationListenerHolder) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.d("Adapter called onAdOpened.");
                try {
                    listener.remoteListener.onAdOpened();
                } catch (RemoteException e) {
                    AdsLog.w("#007 Could not call remote method.", e);
                }
                return;
            }
            default:
                return;
        }
    }
}
