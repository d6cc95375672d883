/*
 * Handles the two messages that show and hide a BottomBar passed as msg.obj. For what 0 it
 * attaches the view if needed and then starts or defers the show; for what 1 it chooses an
 * immediate hide, a fade-out or a slide-down. Both animations end in SnackbarAnimatorListener,
 * which calls onViewHidden.
 */
package snackbar;

import compat.ViewSupport;
import coordinator.CoordinatorParams;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarHandlerCallback implements Handler.Callback {

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 0 -> {
				BottomBar snackbar = (BottomBar) msg.obj;
				BarView view = snackbar.view;
				// Only an unattached view gets a behavior and is added; a view already in a parent
				// goes straight to the show step.
				if (view.getParent() == null) {
					ViewGroup.LayoutParams lp = view.getLayoutParams();
					if (lp instanceof CoordinatorParams) {
						CoordinatorParams params = (CoordinatorParams) lp;
						BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
						behavior.j.callback = snackbar.callback;
						behavior.b = new SnackbarInsetsListener(snackbar);
						params.setBehavior(behavior);
						params.insetEdge = Gravity.BOTTOM;
					}
					// addingToParent is true only during addView and is reset right after it.
					view.addingToParent = true;
					snackbar.targetParent.addView(view);
					view.addingToParent = false;
					snackbar.updateMargins();
					// INVISIBLE keeps the view out of sight while still taking part in layout,
					// until the show animation makes it VISIBLE.
					view.setVisibility(View.INVISIBLE);
				}
				WeakHashMap viewMap = ViewSupport.viewMap;
				if (view.isLaidOut()) {
					// Already laid out: show it right away.
					snackbar.showView();
				} else {
					// Before layout getHeight() is 0, and the slide-in starts from that height, so
					// the show is only flagged here.
					snackbar.pendingShow = true;
				}
				return true;
			}
			case 1 -> {
				BottomBar snackbar = (BottomBar) msg.obj;
				// arg1 reaches SnackbarAnimatorListener, whose three-argument constructor discards
				// it.
				int snackbarDismissEvent = msg.arg1;
				AccessibilityManager manager = snackbar.accessibilityManager;
				if (manager != null) {
					List<AccessibilityServiceInfo> list = manager.getEnabledAccessibilityServiceList(1);
					// A null list counts as services being enabled, just like any non-empty list.
					if (list == null || !list.isEmpty()) {
						// With accessibility services enabled, hide without animation.
						snackbar.onViewHidden();
						return true;
					}
				}
				BarView view = snackbar.view;
				if (view.getVisibility() == View.VISIBLE) {
					int currentMode = view.getAnimationMode();
					if (currentMode == 1) {
						// Fade out.
						ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
						alphaAnimator.setInterpolator(snackbar.fadeInterpolator);
						alphaAnimator.addUpdateListener(
								new SnackbarAnimatorUpdateListener(snackbar, 0, (byte) 0));
						alphaAnimator.setDuration(snackbar.fadeOutDuration);
						alphaAnimator.addListener(new SnackbarAnimatorListener(snackbar, snackbarDismissEvent, 0));
						alphaAnimator.start();
					} else {
						// Slide down.
						ValueAnimator slideAnimator = new ValueAnimator();
						int startValue = 0;
						// The view slides down by its height plus bottom margin, e.g. 48 + 8 = 56
						// pixels, so it ends fully below its resting place.
						int endValue = view.getHeight();
						ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
						if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
							endValue += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
						}
						slideAnimator.setIntValues(startValue, endValue);
						slideAnimator.setInterpolator(snackbar.slideInterpolator);
						slideAnimator.setDuration(snackbar.slideDuration);
						slideAnimator.addListener(new SnackbarAnimatorListener(snackbar, snackbarDismissEvent, 2));
						slideAnimator.addUpdateListener(new SnackbarAnimatorUpdateListener(snackbar, 3, (byte) 0));
						slideAnimator.start();
					}
					return true;
				}
				// A view that is not visible has nothing to animate away, so it is hidden at once.
				snackbar.onViewHidden();
				return true;
			}
			default -> {
				// Returning false lets the Handler process other message codes itself.
				return false;
			}
		}
	}
}
