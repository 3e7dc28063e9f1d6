/*
 * Immutable audio format value holding sampleRate, bits and channels. It offers a copy where a bit
 * mask picks which fields come from an existing instance, plus a text form. Equality and hashing
 * both use all three fields, so two configs with equal numbers are interchangeable as map keys.
 */
package unnamed;

public final class AudioConfig {
	
	/**
	 * Shared instance with sampleRate 48000, bits 16 and channels 2.
	 */
	public static final AudioConfig DEFAULT = new AudioConfig(48000, 16, 2);
    
	public final int sampleRate;
    
	public final int bits;
    public final int channels;

    public final int getBits(){return bits;}
    public final int getSampleRate() {return sampleRate;}
    public final int getChannels(){return channels;}

    public AudioConfig(int sampleRate, int bits, int channels) {
        this.sampleRate = sampleRate;
        this.bits = bits;
        this.channels = channels;
    }

    // each field is taken from the source when its mask bit is set
    public static AudioConfig copy$default(AudioConfig audioConfig, int sampleRate, int bits, int channels, int mask) {
        // Example: copy$default(DEFAULT, 44100, 0, 0, 6) keeps the passed 44100 because bit 1 is
        // clear, and takes bits 16 and channels 2 from DEFAULT because bits 2 and 4 are set.
        if ((mask & 1) != 0) {
            sampleRate = audioConfig.sampleRate;
        }
        if ((mask & 2) != 0) {
            bits = audioConfig.bits;
        }
        if ((mask & 4) != 0) {
            channels = audioConfig.channels;
        }
        return new AudioConfig(sampleRate, bits, channels);
    }

    public final String toString() {
        return ("AudioConfig" + "(sampleRate=" + this.sampleRate + ", bits=") + this.bits + ", channels=" + this.channels + ')';
    }

    public final int hashCode() {
        // Combines all three fields, so configs that equals treats as equal also get the same
        // hash.
        return Integer.hashCode(this.channels) + HashCodes.combine(this.bits, Integer.hashCode(this.sampleRate) * 31, 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioConfig)) {
            return false;
        }
        AudioConfig audioConfig = (AudioConfig) other;
        // Fields are compared one by one, and false is returned at the first difference.
        if (this.sampleRate != audioConfig.sampleRate) {
            return false;
        }
        if (this.bits != audioConfig.bits) {
            return false;
        }
        if (this.channels != audioConfig.channels) {
            return false;
        }
        return true;
    }
}
