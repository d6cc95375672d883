package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

/**
 * An activity whose lifecycle registry the back dispatcher's observer is added to
 * (ActivityLambda's default case).
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Read while the activity is constructed. The cast holds because AppCompatActivity's lifecycle
     * is a LifecycleRegistry.
     */
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();

    /** The plain back handling, for the dispatcher's fallback. */
    public final void onBackPressedFallback() {
        // Calls the superclass's back handling, so any override in a subclass is skipped.
        super.onBackPressed();
    }
}
