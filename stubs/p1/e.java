package p1;

/** Stand-in for Google Mobile Ads' ad request: the request data built by its builder. */
public class e {
    public final v1.B0_2 a;

    public e(j2.b_2 builder) {
        this.a = new v1.B0_2(builder.extras);
    }
}
