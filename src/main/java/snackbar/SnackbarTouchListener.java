/*
 * Consumes every touch delivered to its view whatever mode holds, so the view's own touch handling
 * never runs.
 */
package snackbar;

import android.view.MotionEvent;
import android.view.View;

public final class SnackbarTouchListener implements View.OnTouchListener {
	public final int mode;

	public SnackbarTouchListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return switch (mode) {
			// Every touch is consumed.
			default -> true;
		};
	}
}
