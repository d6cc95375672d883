package F3;

/** Stand-in for AndroidX SQLite's open-helper callback: the database version it expects. */
public abstract class b_2 {
    public final int version;

    protected b_2(int version) {
        this.version = version;
    }
}
