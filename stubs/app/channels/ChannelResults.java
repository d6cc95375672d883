package app.channels;

/** Stand-in for kotlinx.coroutines' channel results: the failure of a receive that found nothing. */
public final class ChannelResults {
    public static final FailedResult FAILURE = new FailedResult();

    private ChannelResults() {
    }
}
