package D0;

/** Stand-in for AndroidX SQLite's open helper: the name of its database. */
public interface d_2 {
    String getDatabaseName();
}
