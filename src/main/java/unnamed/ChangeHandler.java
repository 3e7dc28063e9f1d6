/*
 * Shared one-argument function that casts its argument to Change and then returns Unit with no
 * other effect; an argument of another type makes the cast throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class ChangeHandler extends Lambda implements Function1 {
    public static final ChangeHandler INSTANCE = new ChangeHandler();

    public ChangeHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Change change = (Change) p1;
        return Unit.INSTANCE;
    }
}
