/*
 * Feeds window insets and dismissals back into one BottomBar: new insets are stored as its bottom,
 * left and right offsets, then updateMargins reapplies them.
 */
package snackbar;

import compat.InsetsListener;
import compat.WindowInsetsData;

import android.view.View;

public final class SnackbarInsetsListener implements InsetsListener {
	public final BottomBar snackbar;

	public SnackbarInsetsListener(BottomBar snackbar) {
		this.snackbar = snackbar;
	}

	/**
	 * Hides the view only if it is still attached, then reports the dismissal to the bar with
	 * event 0.
	 */
	public void onViewDismissed(View view) {
		if (view.getParent() != null) {
			view.setVisibility(View.GONE);
		}
		snackbar.dispatchDismiss(0);
	}

	@Override
	public WindowInsetsData onApplyInsets(View view, WindowInsetsData windowInsets) {
		BottomBar snackbar = this.snackbar;
		snackbar.bottomInset = windowInsets.bottomInset();
		snackbar.leftInset = windowInsets.leftInset();
		snackbar.rightInset = windowInsets.rightInset();
		snackbar.updateMargins();
		return windowInsets;
	}
}
