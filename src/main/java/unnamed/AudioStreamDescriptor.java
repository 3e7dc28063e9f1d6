package unnamed;

/** An audio stream: its encoded format, whose bitrate the encoder starts from. */
public final class AudioStreamDescriptor implements StreamDescriptor {
    public final StreamFormat format;

    public AudioStreamDescriptor(StreamFormat format) {
        this.format = format;
    }
}
