package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {}
