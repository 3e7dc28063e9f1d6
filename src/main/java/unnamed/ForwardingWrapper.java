package unnamed;

public final class ForwardingWrapper implements HandleContract {
    public final HandleTarget delegate;

    public ForwardingWrapper(final HandleTarget delegate) {
        this.delegate = delegate;
    }

}
