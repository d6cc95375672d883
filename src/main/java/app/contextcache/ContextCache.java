/*
 * Holds a context and a name as final fields, beside one static map shared by the whole process.
 */
package app.contextcache;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String name;

    public ContextCache(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
