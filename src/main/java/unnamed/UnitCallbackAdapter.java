/*
 * Zero-argument function that passes EmptyEvent.INSTANCE to the wrapped callback on each call and
 * returns Unit, ignoring the callback's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter extends Lambda implements Function0 {
    public final Function1 callback;

    public UnitCallbackAdapter(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(EmptyEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
