/*
 * Wraps a function as a LiveData observer that passes each new value to it. Equality and hash code
 * depend only on the callback, so two observers with different kinds but the same callback compare
 * equal.
 */
package app.ads;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof Observer) && (obj instanceof CallbackObserver)) ? Intrinsics.areEqual(this.callback, ((CallbackObserver) obj).getCallback()) : false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
