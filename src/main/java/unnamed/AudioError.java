package unnamed;

/** An audio error that the UI shows: its code and, where known, the cause's text. */
public class AudioError {
    public final ErrorCodeState code;
    public final String text;

    public AudioError(ErrorCodeState code, String text) {
        this.code = code;
        this.text = text;
    }
}
