package unnamed;

/** A PortAudio capture device as the source of the PC sound. */
public final class PortAudioDevice implements AudioSource {
    public final int index;
    public final String name;
    public final int channels;
    public final int sampleRate;
    public final boolean isDefault;

    public PortAudioDevice(int index, String name, int channels, int sampleRate, boolean isDefault) {
        this.index = index;
        this.name = name;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return "PortAudioDevice(index=" + index + ", name=" + name + ", channels=" + channels + ", sampleRate=" + sampleRate + ", isDefault=" + isDefault + ')';
    }

    @Override
    public String getLabel() {
        return name;
    }
}
