package v1;

import android.content.Context;

/** Stand-in for Google Mobile Ads' request parcel maker. */
public final class b1_2 {
    private b1_2() {
    }

    public static B0_2 a(Context context, B0_2 request) {
        return request;
    }
}
