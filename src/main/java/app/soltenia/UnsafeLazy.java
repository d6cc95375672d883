/*
 * Lazy value computed on the first getValue with no locking; concurrent first calls can each run
 * the initializer or find it already cleared.
 */
package app.soltenia;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    public Object getValue() {
        // An initializer that throws leaves the sentinel and initializer in place, so the next
        // call tries again.
        if (this.value == Uninitialized.UNINITIALIZED) {
            Function0 initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.UNINITIALIZED;
    }

    public boolean isInitialized() {
        return this.value != Uninitialized.UNINITIALIZED;
    }

    public String toString() {
        return this.value != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
