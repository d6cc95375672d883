package e1;

/** Stand-in for the transport runtime's component: the providers it is wired with (u to z). */
public final class k_2 {
    public T3.a_2 u, v, w, x, y, z;
}
