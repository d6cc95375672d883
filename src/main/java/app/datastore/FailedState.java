/*
 * A data state that carries a non-null Throwable; the constructor rejects null.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends DataState {
    public final Throwable exception;

    public FailedState(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "finalException");
        this.exception = th;
    }
}
