package v1;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' request data: the network extras ("npa" among them). */
public class B0_2 {
    public final Bundle extras;

    public B0_2(Bundle extras) {
        this.extras = extras;
    }
}
