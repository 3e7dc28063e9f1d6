package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter extends Lambda implements Function0 {
    public final Function1 supplier;

    public UnitCallbackAdapter(Function1 callback) {
        super(0);
        this.supplier = callback;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.supplier;
        callback.invoke(EmptyEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
