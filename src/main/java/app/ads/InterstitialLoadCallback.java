package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an interstitial load result to one callback: the loaded ad on success, null on failure.
 */
public final class InterstitialLoadCallback extends A1.b_2 {
    public final Function1 callback;

    public InterstitialLoadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void c(p1.j_2 error) {
        // Failure is reported as null, so callers must treat null as "no ad".
        callback.invoke(null);
    }

    @Override
    public final void f(Object value) {
        A1.a_2 interstitialAd = (A1.a_2) value;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        callback.invoke(interstitialAd);
    }
}
