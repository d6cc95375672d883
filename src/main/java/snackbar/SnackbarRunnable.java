/*
 * Runs one of three bar tasks chosen by mode. Mode 0 measures how far the bar's bottom sits above
 * the display's bottom and enlarges its bottom margin when that gap is smaller than
 * gestureInsetBottom. Mode 1 reports the bar hidden. Any other mode makes the view visible and
 * starts its entry animation, either fade-and-scale or slide-up.
 */
package snackbar;

import display.DisplayUtils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class SnackbarRunnable implements Runnable {
	public final int mode;

	public final BottomBar snackbar;

	public SnackbarRunnable(BottomBar snackbar, int mode) {
		this.mode = mode;
		this.snackbar = snackbar;
	}

	@Override
	public final void run() {
		BottomBar snackbar = this.snackbar;
		switch (mode) {
			case 0 -> {
				// Without a view or a context the task ends here and changes nothing.
				if (snackbar.view == null || snackbar.context == null) {
					return;
				}

				Context context = snackbar.context;
				int displayMode = DisplayUtils.mode;
				// "window" is the name of the Context window service.
				WindowManager windowManager = (WindowManager) context.getSystemService("window");
				Rect bounds;
				// API 30 and later read the current window bounds; older versions use the
				// display's real size, with the Rect anchored at 0,0.
				if (Build.VERSION.SDK_INT >= 30) {
					bounds = windowManager.getCurrentWindowMetrics().getBounds();
				} else {
					Display defaultDisplay = windowManager.getDefaultDisplay();
					Point point = new Point();
					defaultDisplay.getRealSize(point);
					bounds = new Rect();
					bounds.right = point.x;
					bounds.bottom = point.y;
				}
				int displayHeight = bounds.height();

				int[] snackbarViewLocation = new int[2];
				snackbar.view.getLocationInWindow(snackbarViewLocation);
				// Bottom edge of the view in window coordinates; subtracting it from the display
				// height gives the gap below the bar.
				int snackbarViewLocationY = snackbarViewLocation[1] + snackbar.view.getHeight();
				int distanceFromSnackbarToDisplayBottom = displayHeight - snackbarViewLocationY;
				// Account for the snackbarView translationY as well.
				distanceFromSnackbarToDisplayBottom += (int) snackbar.view.getTranslationY();

				int gestureInsetBottomIgnoredHeight = snackbar.gestureInsetBottom;
				// A gap at least as large as the gesture inset only records the inset and leaves
				// the layout alone.
				if (distanceFromSnackbarToDisplayBottom >= gestureInsetBottomIgnoredHeight) {
					snackbar.extraBottomMargin = gestureInsetBottomIgnoredHeight;
				} else {
					ViewGroup.LayoutParams layoutParams = snackbar.view.getLayoutParams();
					if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
						Log.w(BottomBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
						// Without margin params the task stops before extraBottomMargin is set.
						return;
					}

					snackbar.extraBottomMargin = gestureInsetBottomIgnoredHeight;
					ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
					// Raises the margin by the shortfall: an inset of 48 and a gap of 20 add 28,
					// and requestLayout then applies it.
					marginLayoutParams.bottomMargin += snackbar.extraBottomMargin - distanceFromSnackbarToDisplayBottom;
					snackbar.view.requestLayout();
				}
			}
			case 1 -> {
				snackbar.onViewHidden();
			}
			default -> {
				BarView view = snackbar.view;
				if (view == null) {
					return;
				}
				ViewParent parent = view.getParent();

				// Only an attached view is made visible; a detached one still animates.
				if (parent != null) {
					view.setVisibility(View.VISIBLE);
				}

				int mode = view.getAnimationMode();
				if (mode == 1) {
					// Fade + scale in.
					ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
					alphaAnimator.setInterpolator(snackbar.fadeInterpolator);
					alphaAnimator.addUpdateListener(
							new SnackbarAnimatorUpdateListener(snackbar, 0, (byte) 0));
					// Scale grows from 0.8 to full size while alpha goes from 0 to 1, both over
					// fadeInDuration.
					ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
					scaleAnimator.setInterpolator(snackbar.scaleInterpolator);
					scaleAnimator.addUpdateListener(
							new SnackbarAnimatorUpdateListener(snackbar, 1, (byte) 0));
					AnimatorSet set = new AnimatorSet();
					set.playTogether(alphaAnimator, scaleAnimator);
					set.setDuration(snackbar.fadeInDuration);
					// Mode 3 reports the bar shown at the end and adds nothing at the start.
					set.addListener(new SnackbarAnimatorListener(snackbar, 3));
					set.start();
				} else {
					// Slide up.
					int snackbarHeight = view.getHeight();
					ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						snackbarHeight += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
					}

					// Translation is set before the animator starts, so the first frame already
					// shows the view below its resting place; listener mode 1 fades the content in
					// during the slide.
					view.setTranslationY(snackbarHeight);
					ValueAnimator animator = new ValueAnimator();
					animator.setIntValues(snackbarHeight, 0);
					animator.setInterpolator(snackbar.slideInterpolator);
					animator.setDuration(snackbar.slideDuration);
					animator.addListener(new SnackbarAnimatorListener(snackbar, 1));
					animator.addUpdateListener(new SnackbarAnimatorUpdateListener(snackbar, snackbarHeight));
					animator.start();
				}
			}
		}
	}
}
