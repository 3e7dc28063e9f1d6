package unnamed;

import kotlin.jvm.functions.Function0;

public final class BlockInvoker extends LambdaBase implements Function0 {
    public final ComposableContent2 callback;

    public BlockInvoker(ComposableContent2 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(BackEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
