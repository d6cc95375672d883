package D0;

import android.content.Context;

/** Stand-in for AndroidX SQLite's open-helper configuration: no-backup flag (u), context (v), name (w), callback (x). */
public final class b_2 {
    public final boolean u;
    public final Object v;
    public final Object w;
    public final Object x;

    public b_2(Context context, String name, F3.b_2 callback, boolean useNoBackupDirectory) {
        this.u = useNoBackupDirectory;
        this.v = context;
        this.w = name;
        this.x = callback;
    }
}
