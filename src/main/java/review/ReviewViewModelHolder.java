package review;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;

import app.prefs.PreferenceStore;

import events.ReviewTrigger;

import kotlin.Lazy;
import kotlin.LazyKt;

import main.MainViewModel;

import solsario.cysanex.HomeActivity;

/**
 * The home activity's back handling, which ends the session, and what the review prompt reads:
 * the contexts, the preferences and the counters' repository. Built once per activity, it stands
 * for each of these parts itself (state, requestReviewUseCase, holder, reviewRepository).
 */
public final class ReviewViewModelHolder extends OnBackPressedCallback {
    public final HomeActivity activity;
    public final Context initialContext;
    public final Context context;
    public final PreferenceStore preferenceStore;
    /**
     * All four aliases point to this object; state and reviewRepository are lazies that are
     * already initialized.
     */
    public final Lazy<ReviewViewModelHolder> state = LazyKt.lazyOf(this);
    public final Lazy<ReviewViewModelHolder> reviewRepository = state;
    public final ReviewViewModelHolder requestReviewUseCase = this;
    public final Object holder = this;

    public ReviewViewModelHolder(HomeActivity activity) {
        super(true);
        this.activity = activity;
        this.initialContext = activity;
        // The application context, so the preference store does not hold on to the activity.
        this.context = activity.getApplicationContext();
        this.preferenceStore = new PreferenceStore(this.context);
    }

    // Back on the home screen ends the session: the review prompt hears of it, then the activity
    // goes back as it would without this callback.
    @Override
    public final void handleOnBackPressed() {
        ((MainViewModel) activity.viewModel.getValue()).liveEvent.setValue(ReviewTrigger.SESSION_END);
        // Disabled first, so that the dispatcher's onBackPressed below skips this callback instead
        // of calling it again.
        setEnabled(false);
        // Re-dispatches the back press to the remaining callbacks or to the activity's default.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
