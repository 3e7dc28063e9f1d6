package unnamed;

/** One input of a ChannelMixer: it takes 16-bit samples and adds them, with its gain, into a mix. */
public interface MixerChannel {
    void write(short[] samples, int offset, int length);

    /** Adds up to length pending samples into mix; returns how many it had. */
    int mixInto(int[] mix, int length);

    /** How many samples wait to be mixed. */
    int pending();
}
