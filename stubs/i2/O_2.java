package i2;

import android.util.Log;

/** Stand-in for the measurement service's log: its verbose channel (H) writes to the Android log. */
public final class O_2 {
    /** One log channel. */
    public static final class Channel {
        public void g(String message) {
            Log.v("FA", message);
        }
    }

    public final Channel H = new Channel();
}
