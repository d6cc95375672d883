package app.channels;

/** Stand-in for kotlinx.coroutines' closed channel result: no element, the channel is closed. */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
