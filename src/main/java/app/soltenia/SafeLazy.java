/*
 * Lazy value that may run its initializer on several threads at once but publishes only the first
 * stored result, using a compare-and-set on the volatile field v against the shared Uninitialized
 * sentinel.
 */
package app.soltenia;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    // The updater finds the value field by its name "v"
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER;
    public volatile Function0 initializer;
    public volatile Object v;

    static {
        Class ownerClass = SafeLazy.class;

        Class valueClass = Object.class;
        // newUpdater fails at class load if v is missing or not volatile.
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ownerClass, valueClass, "v");
    }

    public Object getValue() {
        Object value = this.v;
        Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            // A losing thread discards its own newValue; the loop ends once another thread's value
            // is visible, and that value is returned below. A null initializer means another
            // thread has already finished.
            do {
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (VALUE_UPDATER.get(this) == uninitialized);
        }
        return this.v;
    }

    public SafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.v = Uninitialized.UNINITIALIZED;
    }

    public boolean isInitialized() {
        return this.v != Uninitialized.UNINITIALIZED;
    }

    public String toString() {
        return this.v != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
