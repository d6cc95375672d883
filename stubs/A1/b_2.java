package A1;

/** Stand-in for Google Mobile Ads' interstitial load callback: failure (c) or the loaded ad (f). */
public abstract class b_2 {
    public void c(p1.j_2 error) {
    }

    public void f(Object ad) {
    }
}
