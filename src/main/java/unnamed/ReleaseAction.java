/*
 * Zero-argument lambda that releases the owner's releasable when invoked, but only if
 * shouldRelease was true when the lambda was built. Whether or not it releases, it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReleaseAction extends Lambda implements Function0 {
    public final boolean shouldRelease;
    public final ReleaseOwner owner;

    public ReleaseAction(boolean shouldRelease, ReleaseOwner owner) {
        super(0);
        this.shouldRelease = shouldRelease;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.shouldRelease) {
            this.owner.releasable.release();
        }
        return Unit.INSTANCE;
    }
}
