/*
 * Re-invocation lambda: it calls ConditionalContent.Content again with the captured enabled flag,
 * decoration and content, passing the given composer. The second argument is unboxed but its value
 * is not passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class ScopeInvoker extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function3 decoration;
    public final Function2 content;
    public final int changed;

    public ScopeInvoker(boolean enabled, Function3 decoration, Function2 content, int changed) {
        super(2);
        this.enabled = enabled;
        this.decoration = decoration;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        Composer composer = (Composer) object;
        ((Number) obj).intValue();
        // ORs 1 into the stored flags, so the lowest bit is always set when Content is invoked
        // from here.
        ConditionalContent.Content(this.enabled, this.decoration, this.content, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
