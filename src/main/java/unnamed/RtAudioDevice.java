package unnamed;

/** An RtAudio capture device as the source of the PC sound. */
public final class RtAudioDevice implements AudioSource {
    public final long id;
    public final String name;
    public final RtAudioApi api;

    public RtAudioDevice(long id, String name, RtAudioApi api) {
        this.id = id;
        this.name = name;
        this.api = api;
    }

    @Override
    public String getLabel() {
        return name;
    }
}
