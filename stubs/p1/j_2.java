package p1;

/** Stand-in for Google Mobile Ads' load error. */
public class j_2 extends com.google.android.gms.internal.ads.ko {
    public j_2(int code, String message) {
        super(code, message);
    }
}
