package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend block of one argument: (argument, continuation). */
public interface SuspendFunction2 extends Function2 {}
