/*
 * Asks the service's review manager for a review flow. The task's outcome goes to the
 * ReviewCallback given to the constructor, and that callback completes the request's result task.
 */
package playservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import playreview.ReviewCallback;

/** Asks the review service for the review flow; the callback completes the request's task. */
public final class ReviewRequestRunnable implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;
    public final ReviewCallback callback;

    public ReviewRequestRunnable(ReviewService service, TaskCompletionSource source, TaskCompletionSource result, ReviewCallback callback) {
        this.service = service;
        this.source = source;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The returned task completes later, and only the listener added here sees its outcome.
        service.manager.requestReviewFlow().addOnCompleteListener(callback);
    }
}
