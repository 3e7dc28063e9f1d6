/*
 * Copies an okio source into a Ktor writer channel, one ChunkTransfer per write call. The source
 * is closed through use when the loop ends or throws.
 */
package unnamed

import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.isActive
import okio.BufferedSource
import kotlin.coroutines.CoroutineContext

class ChannelPumpLoop(
    private val source: BufferedSource,
    private val context: CoroutineContext,
    private val requestData: HttpRequestData
) {
    suspend fun run(scope: WriterScope) {
        source.use { src ->
            val lastRead = IntHolder()
            // Runs until the channel closes, the context stops being active or the counter turns negative
            while (src.isOpen && context.isActive && lastRead.value >= 0) {
                // Waits for at least one byte of free space in the channel before each transfer
                // runs.
                scope.channel.write(1, ChunkTransfer(
                    lastRead = lastRead,
                    source = src,
                    requestData = requestData
                ))
            }
        }
    }
}
