package unnamed;

public final class PressCancel implements HandleContract {
    public final HandleTarget press;

    public PressCancel(final HandleTarget press) {
        this.press = press;
    }

}
