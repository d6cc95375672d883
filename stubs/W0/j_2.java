package W0;

/** Stand-in for the transport runtime's uploader graph: the providers it is wired with. */
public final class j_2 {
    public T3.a_2 u, v, w, x_3, y, z, C;
    public i2.C_2 A;
    public i2.D_2 B;

    public j_2(int variant) {
    }
}
