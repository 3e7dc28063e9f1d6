package unnamed;

/** The content of a layout node (its materializer), as the link screen names it. */
public interface TernaryFunction extends ComposableBlock {}
