/*
 * Builds the Play review library's ReviewManager from a context and keeps it with a Handler bound
 * to the main thread's looper.
 */
package playservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/** The store's review service, reached through the Play review library's manager. */
public final class ReviewService {
    public final ReviewManager manager;
    /**
     * Runnables posted through this handler run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewService(Context context) {
        this.manager = ReviewManagerFactory.create(context);
    }

    public final Handler handler() {
        return handler;
    }
}
