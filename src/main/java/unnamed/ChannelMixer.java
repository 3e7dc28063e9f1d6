package unnamed;

/** Mixes its channels' samples, each with its gain, into one clipped 16-bit stream for the source. */
public class ChannelMixer {
    public final MixerSource source;
    public final MixerChannel[] channels;

    public ChannelMixer(MixerSource source, MixerChannel[] channels) {
        this.source = source;
        this.channels = channels;
    }

    public final MixerChannel channel(int index) {
        return channels[index];
    }

    /** Mixes up to length samples (what the fullest channel holds) and hands them to the source. */
    public final int mix(int length) {
        int[] mix = new int[length];
        int mixed = 0;
        for (MixerChannel channel : channels) {
            mixed = Math.max(mixed, channel.mixInto(mix, length));
        }
        short[] out = new short[mixed];
        for (int i = 0; i < mixed; i++) {
            out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mix[i]));
        }
        if (mixed > 0) {
            source.onMixed(out, mixed);
        }
        return mixed;
    }
}
