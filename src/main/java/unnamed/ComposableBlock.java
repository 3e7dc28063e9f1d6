package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableBlock extends Function3 {}
