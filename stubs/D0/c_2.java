package D0;

/** Stand-in for AndroidX SQLite's open-helper factory. */
public interface c_2 {
    d_2 c(b_2 configuration);
}
