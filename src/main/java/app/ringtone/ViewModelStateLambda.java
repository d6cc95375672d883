/*
 * Resolves a lazily created view model store owner and returns either its view model store or its
 * default creation extras, as zero-argument Kotlin functions. The owner comes from the Lazy given
 * at construction, so the first read through any id runs that Lazy's initializer and later reads
 * reuse its value. Ids 0 to 12 pair up as store then extras, and every pair has identical bodies.
 */
package app.ringtone;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateLambda extends Lambda implements Function0 {
    /**
     * Must yield a ViewModelStoreOwner, or the casts below throw ClassCastException; a null value
     * makes the store ids throw NullPointerException, while the extras ids treat null as an owner
     * without defaults and return the empty extras.
     */
    public final Lazy lazy;
    public final int classId;

    public ViewModelStateLambda(Lazy lazy, int i) {
        super(0);
        this.classId = i;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Even ids return the owner's view model store; odd ids return its default creation
        // extras, or the empty extras if it has none.
        switch (this.classId) {
            case 0:
                // The store is read from the owner on every call and is never kept in this object.
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                // An owner that has no default view model provider factory has no default
                // creation extras, so the shared empty extras are returned instead.
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Ids 2 to 12 repeat the bodies of 0 and 1, so changing what one pair returns means
            // editing every copy.
            case 2:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12:
                // Id 12 is the last id mapped to a store, and 13 shares the default branch with
                // every unmatched id.
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // When no defaults exist, the library's shared CreationExtras.Empty instance is
                // returned rather than a new object.
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
