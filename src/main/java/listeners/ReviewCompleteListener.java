/*
 * Closes out a review request. The time of the request is saved to the default preferences whether
 * or not it worked. When the task succeeded and the review service exists, it then starts the
 * review flow over the holder's activity with the returned ReviewInfo.
 */
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import playreview.PlayReviewManager;

import prefs.PreferencesKt;

import review.ReviewPromptKey;
import review.ReviewViewModelHolder;

import reviewclient.ReviewPrompter;

/**
 * Ends a review request: the request's day is remembered, whatever the answer, and a granted
 * review flow is shown over the activity.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewPrompter prompter;
    public final int variant;
    public final ReviewViewModelHolder state;

    public ReviewCompleteListener(ReviewPrompter prompter, int variant, ReviewViewModelHolder state) {
        this.prompter = prompter;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final void onComplete(Task task) {
        // The time is saved first, so a failed request still counts as the last request; apply
        // writes it in the background.
        PreferencesKt.defaultPreferences(state.context).edit()
                .putLong(ReviewPromptKey.LAST_DAY_REQUESTED_REVIEW.getKey(), System.currentTimeMillis()).apply();
        // The cast holds only while the prompter's reviewManager is a PlayReviewManager.
        PlayReviewManager manager = (PlayReviewManager) prompter.reviewManager;
        // reviewService is null when the store app is missing, so no flow is started then; the
        // task's result must be a ReviewInfo.
        if (task.isSuccessful() && manager.reviewService != null) {
            manager.reviewService.manager.launchReviewFlow(state.activity, (ReviewInfo) task.getResult());
        }
    }
}
