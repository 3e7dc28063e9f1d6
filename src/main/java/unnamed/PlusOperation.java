package unnamed;

import kotlin.jvm.internal.Lambda;
public final class PlusOperation extends Lambda implements SuspendFunction2 {
    public static final PlusOperation INSTANCE = new PlusOperation();

    public PlusOperation() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object element) {
        ContextMap context = (ContextMap) object;
        ContextElement contextElement = (ContextElement) element;
        return context.plus(contextElement);
    }
}
