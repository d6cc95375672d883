package uri;

import android.net.Uri;

/**
 * Abstract and holding only statics; NONE is always 0.
 */
public abstract class UriConstants {
	public static final int NONE;

	static {
		NONE = 0;
		// Результаты разбора не сохраняются
		Uri.parse("*");
		Uri.parse("");
	}
}
