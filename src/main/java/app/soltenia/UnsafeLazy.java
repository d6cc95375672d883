package app.soltenia;

import java.io.Serializable;

import checks.Checks;
import functions.Initializer;

public final class UnsafeLazy implements Lazy, Serializable {
    public Initializer initializer;
    public Object value;

    /**
     * No locking, so concurrent first calls can each run the initializer; a throw leaves it
     * uninitialized for a retry.
     */
    public Object getValue() {
        if (this.value == Uninitialized.UNINITIALIZED) {
            Initializer initializer = this.initializer;
            Checks.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    public String toString() {
        return this.value != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
