package unnamed

class SuspendCallWrapper(
    private val value: Any?
) {
    suspend fun run(handler: ValueChannel) {
        handler.send(value)
    }
}
