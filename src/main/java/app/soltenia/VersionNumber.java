/*
 * Fixed version 1.9.22 packed into one int for ordering and equality; every instance holds the
 * same code, so any two compare equal.
 */
package app.soltenia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class VersionNumber implements Comparable<VersionNumber> {
    public final int versionCode;

    public static final VersionNumber CURRENT = new VersionNumber();

    public VersionNumber() {
        IntRange range = new IntRange(0, 255);
        // The components are fixed and all lie in 0 to 255, so this check always passes; packed,
        // they give (1 << 16) + (9 << 8) + 22 = 65536 + 2304 + 22 = 67862.
        if (!(range.contains(1) && range.contains(9) && range.contains(22))) {
            throw new IllegalArgumentException(
                    "Version components are out of range: 1.9.22".toString()
            );
        }

        // Packed as (major << 16) + (minor << 8) + patch
        versionCode = 67862;
    }

    public int compareTo(VersionNumber other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Subtraction cannot overflow because packed codes stay below 2^24; for example 67862
        // against 67863 gives -1.
        return versionCode - other.versionCode;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        VersionNumber other = (object instanceof VersionNumber) ?
                (VersionNumber) object : null;
        if (other == null) {
            return false;
        }
        return versionCode == other.versionCode;
    }

    public int hashCode() {
        return versionCode;
    }

    public String toString() {
        return "1" + '.' + "9" + '.' + "22";
    }
}
