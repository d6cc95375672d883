package v1;

/** Stand-in for Google Mobile Ads' client registry: its instance (f) holds the client factory (b). */
public class q_2 {
    public static final q_2 f = new q_2();
    public final o_2 b = new o_2();
}
