package unnamed;

public abstract class ContextHolder implements ContextOwner {
    public final ContextData context;

    public ContextHolder(ContextData context) {
        this.context = context;
    }

    public ContextHolder(ContextData context, ConstructorMarker marker) {
        this(context);
    }

    @Override
    public final ContextData getContext() {
        return this.context;
    }
}
