package unnamed;

/** An audio stream: its encoded format, whose bitrate the encoder starts from. */
public final class AudioStreamDescriptor implements StreamDescriptor {
    public final StreamFormat format;

    public final boolean lossless;
    public final AudioConfig config;
    public final int frameSamples;
    public final FrameSize frameSize;
    public final boolean enabled;
    public final AudioSourceSpec source;

    public AudioStreamDescriptor(StreamFormat format) {
        this(format, false, AudioConfig.DEFAULT, 960, FrameSize.DEFAULT, true, null);
    }

    /** A stream of the source's sound in frames of frameSamples; its nominal bitrate is the PCM rate of config. */
    public AudioStreamDescriptor(boolean lossless, AudioConfig config, int frameSamples, FrameSize frameSize, boolean enabled, AudioSourceSpec source) {
        this(new StreamFormat(config.sampleRate * config.bits * config.channels / 1000), lossless, config, frameSamples, frameSize, enabled, source);
    }

    private AudioStreamDescriptor(StreamFormat format, boolean lossless, AudioConfig config, int frameSamples, FrameSize frameSize, boolean enabled, AudioSourceSpec source) {
        this.format = format;
        this.lossless = lossless;
        this.config = config;
        this.frameSamples = frameSamples;
        this.frameSize = frameSize;
        this.enabled = enabled;
        this.source = source;
    }
}
