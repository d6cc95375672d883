/*
 * Builds log lines that carry the instance's tag at the front. All of them are written under one
 * shared platform log tag.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/** Logs the review prompt's steps under one tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object[] args) {
        // The message is formatted only when there are arguments, so a lone "%" in a message
        // without arguments causes no error. Locale.US keeps the digits the same on every device.
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return tag + " : " + text;
    }

    public final void log(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            // Output is written under "PlayCore" at info level, only when that level is loggable,
            // and reads like "PlayReviewManager : text".
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
