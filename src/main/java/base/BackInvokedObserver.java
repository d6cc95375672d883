/*
 * Gives the activity's platform back dispatcher to an OnBackPressedDispatcher when the activity
 * reaches ON_CREATE. Any other lifecycle event is ignored.
 */
package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Hands the activity's system back dispatcher to the back dispatcher once the activity is created. */
public final class BackInvokedObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final BaseActivity activity;

    public BackInvokedObserver(OnBackPressedDispatcher dispatcher, BaseActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A LifecycleRegistry replays past events to a newly added observer, so even an observer
        // added after creation still gets ON_CREATE.
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
