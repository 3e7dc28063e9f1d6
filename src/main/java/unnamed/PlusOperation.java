/*
 * Singleton two-argument function that adds a CoroutineContext.Element to a context with plus, so
 * it can serve as a fold step. An element whose key is already present replaces the old one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
public final class PlusOperation extends Lambda implements Function2 {
    public static final PlusOperation INSTANCE = new PlusOperation();

    public PlusOperation() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object element) {
        CoroutineContext context = (CoroutineContext) object;
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
        return context.plus(contextElement);
    }
}
