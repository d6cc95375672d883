/*
 * Reports which contact and storage permissions the app still lacks, so callers can either request
 * them or go on once the returned array is empty.
 */
package app.ringtone;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    /**
     * Builds the array in a fixed order: WRITE_CONTACTS, READ_CONTACTS, then
     * WRITE_EXTERNAL_STORAGE. Example: on API 29 or later with neither contact permission granted,
     * the result holds just the two contact permissions, since storage then always counts as
     * available.
     */
    public String[] getMissingPermissions() {
        ArrayList<String> destinationArray = new ArrayList<>();

        // A result other than 0 (PERMISSION_GRANTED) means the permission is missing.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CONTACTS") != 0) {
            destinationArray.add("android.permission.WRITE_CONTACTS");
        }

        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
            destinationArray.add("android.permission.READ_CONTACTS");
        }

        if (!canAccessStorage()) {
            destinationArray.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        String[] newArray = destinationArray.toArray(new String[0]);

        return newArray;
    }

    /**
     * From API 29 (Q) on storage access needs no permission; below that
     * [android.permission.WRITE_EXTERNAL_STORAGE] has to be granted.
     */
    public boolean canAccessStorage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int result = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (result == 0) {
                return true;
            }
            return false;
        }
        return true;
    }
}
