package j2;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' ad request builder: keeps the network extras (v). */
public class b_2 {
    public final Bundle extras = new Bundle();

    public b_2(int variant) {
    }

    public b_2 v(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
