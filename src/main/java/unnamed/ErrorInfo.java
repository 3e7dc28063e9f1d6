package unnamed;

/** An error to show and the message of its cause. */
public final class ErrorInfo {
    public final AudioError error;
    public final String message;

    public ErrorInfo(AudioError error, String message) {
        this.error = error;
        this.message = message;
    }
}
