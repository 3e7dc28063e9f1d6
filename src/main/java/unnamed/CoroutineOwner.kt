package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A serial queue of suspend tasks: SerialTaskCoroutine runs them one after another in [scope]; a failing
 * task cancels the queue with its failure.
 */
class CoroutineOwner(scope: CoroutineScope) {
    @JvmField val tasks: Channel<Any?> = Channel(Channel.UNLIMITED)

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmField val job: Job = scope.launch(block = SerialTaskCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /** Queues [task]; false once the queue is closed or cancelled. */
    fun submit(task: suspend () -> Unit): Boolean = tasks.trySend(task).isSuccess

    fun close() {
        tasks.close()
    }
}
