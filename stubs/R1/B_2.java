package R1;

/** Stand-in for the measurement's precondition check: fails on a missing value. */
public final class B_2 {
    private B_2() {
    }

    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
