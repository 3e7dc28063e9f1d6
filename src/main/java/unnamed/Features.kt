package unnamed

/** The server compresses the audio it sends. */
class CompressionFeature

/** The server puts several audio payloads into one packet. */
class MultiPayloadFeature
