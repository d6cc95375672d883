/*
 * Passes on the outcome of the review service's task to the request's own task. A success gives
 * that task the same result, and a failure gives it the same exception.
 */
package playreview;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the review request's task with what the review service answered. */
public final class ReviewCallback implements OnCompleteListener {
    public final PlayReviewManager manager;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;

    public ReviewCallback(PlayReviewManager manager, TaskCompletionSource source, TaskCompletionSource result) {
        this.manager = manager;
        this.source = source;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The try methods return false, and do not throw, when the task is already complete.
            result.trySetResult(task.getResult());
        } else {
            result.trySetException(task.getException());
        }
    }
}
