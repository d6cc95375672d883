package S2;

/** Stand-in for the consent SDK's request parameters and their builder (v: under age of consent). */
public class a_2 {
    public boolean v;

    public a_2(int variant) {
    }

    public a_2(a_2 builder) {
        this.v = builder.v;
    }
}
