package app.actor

import app.callbacks.CompletionCallback
import app.channels.BufferedChannel
import app.datastore.ObserverAction
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Handles the messages it is offered one at a time, in the order offered, in one coroutine on
 * [scope] that runs while messages are waiting. When the scope's job ends, [ObserverAction] tells
 * [onComplete], closes the queue and fails each update still in it.
 */
class SimpleActor(
    private val scope: CoroutineScope,
    onComplete: CompletionCallback,
    private val consumeMessage: suspend (Any?) -> Unit,
) {
    @JvmField
    val messageQueue = BufferedChannel()

    private val remainingMessages = AtomicInteger(0)

    init {
        @Suppress("UNCHECKED_CAST")
        scope.coroutineContext[Job]?.invokeOnCompletion(ObserverAction(onComplete, this) as (Throwable?) -> Unit)
    }

    fun offer(message: Any?) {
        // Throws IllegalStateException when the queue refuses the message, and the count is then
        // left unchanged.
        check(messageQueue.trySend(message)) { "The actor's scope has ended" }
        // Only the offer that raises the count from 0 starts a consumer. Later offers are taken by
        // the loop that is already running.
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch {
                // The loop stops only when the count drops back to 0, so a message offered while
                // it runs still gets consumed.
                do {
                    ensureActive()
                    consumeMessage(messageQueue.receive())
                } while (remainingMessages.decrementAndGet() != 0)
            }
        }
    }
}
