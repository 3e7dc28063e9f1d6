package unnamed;

/** Where captured sound comes from: a PortAudio device, an RtAudio device or the IPC helper. */
public interface AudioSource {
    /** What a list of sources shows for it. */
    String getLabel();
}
