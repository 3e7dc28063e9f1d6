package unnamed;

public final class CaptureSelection {
    public final AudioSource source;

    public CaptureSelection(AudioSource source) {
        this.source = source;
    }
}
