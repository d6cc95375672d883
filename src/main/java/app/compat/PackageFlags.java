package app.compat;

import android.content.pm.PackageManager;

/** Package lookups' flags from API 33 on. */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags defaultFlags() {
        // 0 requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0);
    }
}
