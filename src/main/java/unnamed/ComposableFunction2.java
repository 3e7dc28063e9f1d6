package unnamed;

/** Composable content that takes one argument. */
public interface ComposableFunction2 extends ComposableBlock {}
