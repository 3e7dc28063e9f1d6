/*
 * Callable whose call does no work and always returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    @Override
    public final Object call() {
        return Unit.INSTANCE;
    }
}
