package i2;

/** Stand-in for the measurement clock factory. */
public final class D_2 {
}
