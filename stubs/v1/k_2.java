package v1;

import android.content.Context;

/** Stand-in for Google Mobile Ads' builder factory for one ad unit (d builds the builder). */
public class k_2 {
    private final String adUnitId;

    public k_2(o_2 clientFactory, Context context, String adUnitId, com.google.android.gms.internal.ads.Ua adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new G_2(adUnitId);
    }
}
