package unnamed;

/** The content of a layout node: its materializer. */
public interface ComposeNodeFactory2 extends ComposableBlock {}
