package unnamed;

/** An error code, shown by the settings rows; the text comes from the code. */
public class SettingsItemState {
    public final String code;

    public SettingsItemState(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
