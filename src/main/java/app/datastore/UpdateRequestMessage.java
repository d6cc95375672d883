/*
 * Store message that asks for one update. transform is the function to apply, ack is the deferred
 * that UpdateMessageHandler fails if the message is dropped, currentState is a state passed in by
 * the sender, and callerContext is a coroutine context that must be non-null.
 */
package app.datastore;

import kotlin.coroutines.CoroutineContext;
import app.coroutines.CompletableDeferred;
import app.coroutines.CompletableDeferredImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequestMessage extends StoreMessage {
    public final CoroutineContext callerContext;
    public final CompletableDeferred ack;
    public final DataState currentState;
    public final Function2 transform;

    public UpdateRequestMessage(Function2 function2, CompletableDeferredImpl completableDeferred, DataState dataState, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.transform = function2;
        this.ack = completableDeferred;
        this.currentState = dataState;
        this.callerContext = coroutineContext;
    }
}
