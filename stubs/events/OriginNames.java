package events;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase's reserved event origins, which may not register connector listeners. */
public final class OriginNames {
    public static final Set<String> names = new HashSet<>(Arrays.asList("fcm", "fdl", "frc"));

    private OriginNames() {
    }
}
