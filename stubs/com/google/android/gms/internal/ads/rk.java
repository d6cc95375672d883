package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal class that the app uses as a plain holder: two values
 * and the variant they were made for (a native ad's icon keeps its drawable in w).
 */
public final class rk {
    public final Object v;
    public final int variant;
    public final Object w;

    public rk(Object v, int variant, Object w) {
        this.v = v;
        this.variant = variant;
        this.w = w;
    }
}
