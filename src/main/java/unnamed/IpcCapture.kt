package unnamed

import java.util.concurrent.LinkedBlockingQueue

/** The batches of PCM buffers that the capture helper delivered, waiting to be sent. */
class CaptureBuffer {
    @JvmField val batches = LinkedBlockingQueue<List<ByteArray>>()
}

/** Fails a write to the peer. */
class TransportException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Takes the frames of a stream; a failed write throws [TransportException]. */
fun interface FrameWriter {
    @Throws(TransportException::class)
    fun write(frame: ByteSlice)
}

/** Where the drained capture goes. */
class OutputTarget(@JvmField val writer: FrameWriter)
