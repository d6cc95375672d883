/*
 * Lazy value computed at most once under a lock, with a volatile fast path that skips locking once
 * the value is set.
 */
package app.soltenia;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public final Object lock;
    public volatile Object value;


    public Object getValue() {
        Object result = this.value;
        Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        if (result != uninitialized) {
            return result;
        }
        // Rechecks under the lock because another thread may have stored the value meanwhile. If
        // the initializer throws, the sentinel and initializer stay in place and the next call
        // retries.
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                Function0 initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                result = initializer.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    public boolean isInitialized() {
        return this.value != Uninitialized.UNINITIALIZED;
    }

    public String toString() {
        return this.value != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.UNINITIALIZED;
        // Locks on the instance itself, so outside code synchronizing on it contends with
        // initialization.
        this.lock = this;
    }

}
