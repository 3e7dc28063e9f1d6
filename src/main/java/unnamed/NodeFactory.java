package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {}
