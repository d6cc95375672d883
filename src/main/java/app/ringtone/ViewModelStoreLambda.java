/*
 * Returns the view model provider factory for a lazily resolved owner, as a zero-argument Kotlin
 * function. The owner's default factory is tried first, and the given fragment's default factory
 * is the fallback when the owner has none or returns null.
 */
package app.ringtone;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final int classId;
    public final Fragment fragment;
    /**
     * getValue runs the Lazy's initializer only if nothing has read it yet; the value must be a
     * ViewModelStoreOwner or the cast throws ClassCastException, and null counts as an owner
     * without defaults.
     */
    public final Lazy lazy;

    public ViewModelStoreLambda(Fragment fragment, Lazy lazy, int i) {
        super(0);
        this.classId = i;
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Uses the owner's default factory when available, otherwise falls back to the fragment's.
        switch (this.classId) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The owner's default factory wins when the owner has one and it is non-null;
                // otherwise the fragment's own is used.
                ViewModelProvider.Factory factory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
            // Every id other than 0 runs the same body as 0, so the id never changes the result.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            }
        }
    }
}
