/*
 * One-argument Kotlin lambda that ignores its argument, closes whatever resource the owner
 * currently holds and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.io.Closeable;

public final class CloseResourceAction extends Lambda implements Function1 {
    public final ResourceOwner owner;

    public CloseResourceAction(ResourceOwner resourceOwner) {
        super(1);
        this.owner = resourceOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The owner is cast to ResourceHolder outside the try, so an owner that does not implement
        // it throws ClassCastException instead of being ignored.
        Resource resource = ((ResourceHolder) this.owner).currentResource();
        try {
            // CloseableResource is checked before plain Closeable; a resource of neither kind is
            // left untouched, and any throwable from close is swallowed.
            if (resource instanceof CloseableResource) {
                ((CloseableResource) resource).close();
            } else if (resource instanceof Closeable) {
                ((Closeable) resource).close();
            }
        } catch (Throwable unused) {
            // failures while closing are ignored
        }
        return Unit.INSTANCE;
    }
}
