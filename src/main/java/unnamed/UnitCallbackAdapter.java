package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter extends LambdaBase implements Function0 {
    public final ComposableContent2 supplier;

    public UnitCallbackAdapter(ComposableContent2 callback) {
        super(0);
        this.supplier = callback;
    }

    @Override
    public final Object invoke() {
        ComposableContent2 callback = this.supplier;
        callback.invoke(EmptyEvent.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
