package unnamed;

/** Receives what a ChannelMixer mixed: the source of the output stream. */
public interface MixerSource {
    void onMixed(short[] samples, int length);
}
