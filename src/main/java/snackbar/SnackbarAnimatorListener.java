/*
 * Reacts to the start and end of the bar's show and hide animations according to mode. At the end,
 * modes 0 and 2 report the bar hidden and every other mode reports it shown. At the start, mode 1
 * fades the content views in over the tail of the slide, mode 2 fades them out, and any other mode
 * does nothing extra.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
	public final int mode;

	public final BottomBar snackbar;

	public SnackbarAnimatorListener(BottomBar snackbar, int mode) {
		this.mode = mode;
		this.snackbar = snackbar;
	}

	// The event argument is not stored.
	public SnackbarAnimatorListener(BottomBar snackbar, int event, int mode) {
		this.mode = mode;
		this.snackbar = snackbar;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// Callers pass 0 after a fade-out, 2 after a slide-down, 1 after a slide-up and 3 after a
		// fade-and-scale-in.
		switch (mode) {
			case 0, 2 -> snackbar.onViewHidden();
			default -> snackbar.onViewShown();
		}
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (mode) {
			case 1: {
				BottomBar bar = snackbar;
				ContentCallback content = bar.contentCallback;
				int totalDuration = bar.slideDuration;
				int animationDuration = bar.fadeInDuration;
				// contentCallback must be a SnackbarContentLayout, or this cast throws.
				SnackbarContentLayout layout = (SnackbarContentLayout) content;
				layout.u.setAlpha(0.0f);
				long duration = animationDuration;
				TimeInterpolator linearOutSlowInInterpolator = layout.w;
				// The delay makes the content fade end together with the slide: with slideDuration
				// 250 and fadeInDuration 180 it starts at 70 and ends at 250. fadeInDuration must
				// not exceed slideDuration, since ViewPropertyAnimator rejects a negative start
				// delay.
				long startDelay = totalDuration - animationDuration;
				layout.u.animate()
						.alpha(1.0f)
						.setDuration(duration)
						.setInterpolator(linearOutSlowInInterpolator)
						.setStartDelay(startDelay)
						.start();
				// layout.v is animated only while visible, so a hidden v keeps its alpha.
				if (layout.v.getVisibility() == View.VISIBLE) {
					layout.v.setAlpha(0.0f);
					layout.v.animate()
							.alpha(1.0f)
							.setDuration(duration)
							.setInterpolator(linearOutSlowInInterpolator)
							.setStartDelay(startDelay)
							.start();
				}
				break;
			}
			case 2: {
				BottomBar bar = snackbar;
				ContentCallback content = bar.contentCallback;
				// The fade-out uses fadeOutDuration with no delay, so the content fades while the
				// bar itself is going away.
				int fadeOutDuration = bar.fadeOutDuration;
				SnackbarContentLayout layout = (SnackbarContentLayout) content;
				layout.u.setAlpha(1.0f);
				long duration = fadeOutDuration;
				TimeInterpolator linearOutSlowInInterpolator = layout.w;
				layout.u.animate()
						.alpha(0.0f)
						.setDuration(duration)
						.setInterpolator(linearOutSlowInInterpolator)
						.setStartDelay(0)
						.start();
				if (layout.v.getVisibility() == View.VISIBLE) {
					layout.v.setAlpha(1.0f);
					layout.v.animate()
							.alpha(0.0f)
							.setDuration(duration)
							.setInterpolator(linearOutSlowInInterpolator)
							.setStartDelay(0)
							.start();
				}
				break;
			}
			default: {
				super.onAnimationStart(animator);
			}
		}
	}
}
