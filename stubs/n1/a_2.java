package n1;

/** Stand-in for the transport runtime's scheduling module: its scheduler (a) and clock (b) factories. */
public final class a_2 {
    public static final i2.C_2 a = new i2.C_2();
    public static final i2.D_2 b = new i2.D_2();

    private a_2() {
    }
}
