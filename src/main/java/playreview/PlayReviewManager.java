package playreview;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;

import playservice.ReviewService;

/** Asks for in-app reviews; without the store app there is no review service. */
public final class PlayReviewManager {
    public static final Logger logger = new Logger("PlayReviewManager");
    public final String packageName;
    public final ReviewService reviewService;

    public PlayReviewManager(Context context) {
        this.packageName = context.getPackageName();
        ReviewService service = null;
        try {
            // This only checks that the store app is installed. A missing package throws and
            // leaves the service null.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            service = new ReviewService(context);
        } catch (PackageManager.NameNotFoundException e) {
            // No store app: requests fail at once.
        }
        // Null means there is no store app; callers must check before use.
        this.reviewService = service;
    }
}
