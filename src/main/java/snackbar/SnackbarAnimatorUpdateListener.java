/*
 * Applies each animation frame to the bar's view: mode 0 sets alpha, mode 1 sets both scales to
 * the same value, and any other mode sets translationY.
 */
package snackbar;

import animation.AnimationSpec;

import android.animation.ValueAnimator;

public final class SnackbarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int mode;

	public final BottomBar snackbar;

	// Always uses the slide mode; the value argument is not stored.
	public SnackbarAnimatorUpdateListener(BottomBar snackbar, int value) {
		this.mode = 2;
		this.snackbar = snackbar;
	}

	/**
	 * The byte parameter only separates this overload from the two-int one.
	 */
	public SnackbarAnimatorUpdateListener(BottomBar snackbar, int mode, byte unused) {
		this.mode = mode;
		this.snackbar = snackbar;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		BottomBar snackbar = this.snackbar;
		switch (mode) {
			case 0: {
				snackbar.view.setAlpha((float) animator.getAnimatedValue());
				break;
			}
			case 1: {
				float scaleValue = (float) animator.getAnimatedValue();
				snackbar.view.setScaleX(scaleValue);
				snackbar.view.setScaleY(scaleValue);
				break;
			}
			default: {
				// Modes other than 0 and 1 expect an int-valued animator built with setIntValues;
				// a float-valued one would fail this cast.
				int value = (int) animator.getAnimatedValue();
				AnimationSpec spec = BottomBar.animationSpec;
				snackbar.view.setTranslationY(value);
			}
		}
	}
}
