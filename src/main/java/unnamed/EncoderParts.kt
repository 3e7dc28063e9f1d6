package unnamed

/** The network the stream goes over, as the phone reports it. */
class LinkState(@JvmField val network: Network)
class Network(@JvmField val capabilities: NetworkCapabilities)
class NetworkCapabilities(@JvmField val unmetered: Boolean)

/** What the audio encoder aims at. */
class EncoderTarget(@JvmField @Volatile var bitrate: Int, @JvmField @Volatile var adaptive: Boolean)
class EncoderSettings(@JvmField val target: EncoderTarget)

/** The encoder's settings as the stream runs; [BitrateAdjuster] moves them when the link changes. */
class EncoderController(@JvmField val settings: EncoderSettings)

/** The encoded format of a stream: its nominal bitrate in kbit/s. */
class StreamFormat(@JvmField val bitrate: Int)
