package d2;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's consent information: its client (b), lock (c) and request flag
 * (d). Ads may be requested (a) once consent has been gathered.
 */
public class O_2 implements ConsentInformation {
    public final c_2 b;
    public final Object c = new Object();
    public boolean d;
    public volatile boolean gathered;

    public O_2(c_2 client) {
        this.b = client;
    }

    public boolean a() {
        return gathered;
    }

    @Override
    public boolean canRequestAds() {
        return a();
    }
}
