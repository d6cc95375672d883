package p1;

import android.content.Context;

/** Stand-in for Google Mobile Ads' ad loader: its context (a) and the loader that loads (b). */
public class d_2 {
    public final Context a;
    public final v1.K0 b;

    public d_2(Context context, v1.K0 loader) {
        this.a = context;
        this.b = loader;
    }

    public boolean isLoading() {
        return b.loading;
    }
}
