package p1;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback: clicked (a), dismissed (b), failed
 * to show (d), impression (e), shown (g). Each does nothing unless overridden.
 */
public abstract class q_2 {
    public void a() {
    }

    public void b() {
    }

    public void d(com.google.android.gms.internal.ads.ko error) {
    }

    public void e() {
    }

    public void g() {
    }
}
