package unnamed;

/** Where captured sound comes from: a PortAudio device, an RtAudio device or the IPC helper. */
public interface AudioSource {
}
