/*
 * Re-invocation lambda that renders the captured IndexedContent at the captured index with the
 * given composer. The stored change flags are passed on with the lowest bit forced on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class ScopeUpdater extends Lambda implements Function2 {
    public final IndexedContent content;
    public final int index;
    public final int changed;

    public ScopeUpdater(IndexedContent content, int index, int changed) {
        super(2);
        this.content = content;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        Composer composer = (Composer) object;
        ((Number) obj).intValue();
        // changed | 1 sets the low bit; for example, stored flags 6 are passed as 7.
        this.content.render(this.index, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
