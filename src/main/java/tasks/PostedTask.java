package tasks;

import androidx.activity.OnBackPressedDispatcher;

import base.BackInvokedObserver;
import base.BaseActivity;

/**
 * ActivityLambda's tasks on a BaseActivity: variant 1 is the back dispatcher's fallback, variant 2
 * adds the dispatcher's observer from the main thread.
 */
public final class PostedTask implements Runnable {
    public final BaseActivity activity;
    public final int variant;
    public final OnBackPressedDispatcher dispatcher;

    public PostedTask(BaseActivity activity, int variant, OnBackPressedDispatcher dispatcher) {
        this.activity = activity;
        this.variant = variant;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Any variant other than 1 takes the observer branch.
        if (variant == 1) {
            activity.onBackPressedFallback();
        } else {
            // Posted so that the observer is added from the main thread.
            activity.lifecycleRegistry.addObserver(new BackInvokedObserver(dispatcher, activity));
        }
    }
}
