package i2;

/** Stand-in for the measurement scheduler factory. */
public final class C_2 {
}
