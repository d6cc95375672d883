/*
 * Pulls the Throwable out of a FailureResult; any other object, including null, yields null.
 */
package app.soltenia;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return null;
    }
}
