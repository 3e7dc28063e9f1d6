package unnamed;

/** The system sound as the Windows capture helper delivers it over IPC. */
public final class IpcAudioSource implements AudioSource {
    public static final IpcAudioSource INSTANCE = new IpcAudioSource();

    @Override
    public String getLabel() {
        return "System sound";
    }
}
