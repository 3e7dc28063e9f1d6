package unnamed

import kotlinx.coroutines.channels.SendChannel

class SuspendCallWrapper(
    private val value: Any?
) {
    suspend fun run(handler: SendChannel<Any?>) {
        handler.send(value)
    }
}
