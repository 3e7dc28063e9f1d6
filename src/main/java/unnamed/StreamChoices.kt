package unnamed

/** What the user picked to stream: an audio source, or nothing. */
interface SourceChoice

class AudioSourceSpec(@JvmField val source: AudioSource) : SourceChoice

object NoSourceChoice : SourceChoice

/** The encoder's media type, e.g. "audio/opus". */
class MediaType(@JvmField val value: String)

/** A size the peer asked for, if any. */
class SizeOption(@JvmField val dimensions: Dimensions?)

data class FrameSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField val DEFAULT = FrameSize(0, 0)
    }
}

/** A stream descriptor being built: ready, or nothing to stream. */
sealed interface ResultState

data class ResultReady(@JvmField val descriptor: StreamDescriptor) : ResultState

object ResultEmpty : ResultState
