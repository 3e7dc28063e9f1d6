/*
 * Zero-argument lambda that returns the owner's current scroll position index, read from the owner
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueGetter extends Lambda implements Function0 {
    public final ListState owner;

    public ValueGetter(ListState owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.scrollPosition.index();
    }
}
