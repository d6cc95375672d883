package app.soltenia;

import checks.Checks;

import java.io.Serializable;

/**
 * Marks a failed result; exceptionOrNull tests for this type.
 */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Non-null here lets hashCode dereference exception without a guard.
        Checks.checkParameterNotNull(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object other) {
        return other instanceof FailureResult && Checks.areEqual(exception, ((FailureResult) other).exception);
    }

    public int hashCode() {
        return exception.hashCode();
    }

    public String toString() {
        return "Failure(" + exception + ')';
    }
}
