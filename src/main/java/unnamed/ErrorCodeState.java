package unnamed;

/** An error code, as the error content shows it; its text is the code. */
public class ErrorCodeState {
    public final String code;

    public ErrorCodeState(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
