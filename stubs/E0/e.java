package E0;

import android.content.Context;

import java.io.File;

/** Stand-in for AndroidX SQLite's framework open helper: keeps a database in the app's no-backup directory when asked. */
public final class e implements D0.d_2 {
    public final Context context;
    public final String name;
    public final F3.b_2 callback;
    public final boolean useNoBackupDirectory;

    public e(Context context, String name, F3.b_2 callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    @Override
    public String getDatabaseName() {
        return useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
    }
}
