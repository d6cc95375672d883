package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Stand-in for a Google Mobile Ads internal class that the settings screen uses as its view
 * holder: the root (a) and the screen's views (b to o) in the order they are given.
 */
public final class Aj {
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public Aj(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
