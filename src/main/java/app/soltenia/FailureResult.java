/*
 * Wraps a non-null Throwable as a failed result that ResultUtils.exceptionOrNull recognises by
 * type. Two instances are equal only when their exceptions are equal, which for Throwable's
 * inherited equals means the same object.
 */
package app.soltenia;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object other) {
        return other instanceof FailureResult && Intrinsics.areEqual(exception, ((FailureResult) other).exception);
    }

    public int hashCode() {
        return exception.hashCode();
    }

    public String toString() {
        return "Failure(" + exception + ')';
    }
}
