/*
 * Bound function reference to a SettableValue's set member. It unboxes a Boolean argument, calls
 * set on the receiver and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class SetBooleanFunction extends FunctionReferenceImpl implements Function1 {
    public SetBooleanFunction(Object receiver) {
        // Gives the referenced member's owner, name and JVM signature for this reference, with the
        // receiver bound.
        super(1, receiver, SettableValue.class, "set", "set(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        ((SettableValue) this.receiver).set(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
