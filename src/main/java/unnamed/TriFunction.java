package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {}
