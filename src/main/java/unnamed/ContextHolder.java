/*
 * Abstract base that keeps the CoroutineContext given at construction and returns that same
 * reference from getContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextHolder implements ContextOwner {
    public final CoroutineContext context;

    public ContextHolder(CoroutineContext context) {
        this.context = context;
    }

    /**
     * The marker is ignored; this constructor only delegates to the one above.
     */
    public ContextHolder(CoroutineContext context, DefaultConstructorMarker marker) {
        this(context);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }
}
