/*
 * Sends the stored value to the channel, suspending while the channel has no room.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class SuspendCallWrapper(
    private val value: Any?
) {
    suspend fun run(channel: SendChannel<Any?>) {
        channel.send(value)
    }
}
