package d2;

/** Stand-in for the consent SDK's provider of the consent information (a_4). */
public class K_2 {
    private final O_2 information;

    public K_2(c_2 client) {
        this.information = new O_2(client);
    }

    public Object a_4() {
        return information;
    }
}
