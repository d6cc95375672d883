/*
 * Callback run for a store message that was still queued when the actor's channel closed. It acts
 * only on an UpdateRequestMessage: its ack deferred is completed exceptionally with the close
 * cause, or with a new CancellationException when the cause is null. A caller waiting on that
 * deferred therefore gets an error instead of waiting forever.
 */
package app.datastore;

import java.util.concurrent.CancellationException;

import app.coroutines.CompletableDeferredImpl;
import kotlinx.coroutines.CompletedExceptionally;
import app.coroutines.CoroutineSupport;
import app.coroutines.JobSupport;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.soltenia.Unit;

public final class UpdateMessageHandler extends Lambda implements Function2 {
    public static final UpdateMessageHandler INSTANCE = new UpdateMessageHandler(2);

    @Override
    public final Object invoke(Object first, Object second) {
        StoreMessage storeMessage = (StoreMessage) first;
        Throwable th = (Throwable) second;
        Intrinsics.checkNotNullParameter(storeMessage, "msg");
        if (!(storeMessage instanceof UpdateRequestMessage)) {
            return Unit.INSTANCE;
        }
        UpdateRequestMessage updateRequestMessage = (UpdateRequestMessage) storeMessage;
        if (th == null) {
            th = new CancellationException("DataStore scope was cancelled before updateData could complete");
        }
        JobSupport deferred = (CompletableDeferredImpl) updateRequestMessage.ack;
        deferred.getClass();
        // The false flag marks the failure as not yet handled. The loop retries tryMakeCompleting
        // only while it returns COMPLETING_RETRY, and stops on any other result, including an
        // already completed deferred.
        CompletedExceptionally completedExceptionally = new CompletedExceptionally(th, false);
        Object state;
        do {
            state = deferred.tryMakeCompleting(deferred.getState(), completedExceptionally);
        } while (state != CoroutineSupport.COMPLETING_ALREADY && state != CoroutineSupport.COMPLETING_WAITING_CHILDREN && state == CoroutineSupport.COMPLETING_RETRY);
        return Unit.INSTANCE;
    }

    public UpdateMessageHandler(int arity) {
        super(arity);
    }
}
