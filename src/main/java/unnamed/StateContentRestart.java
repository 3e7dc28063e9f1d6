/*
 * A two-argument lambda that calls StateSection.Content again with the captured state and content,
 * using the composer passed as its first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class StateContentRestart extends Lambda implements Function2 {
    public final PageError state;
    public final Function1 content;
    public final int changed;

    public StateContentRestart(PageError state, Function1 content, int changed) {
        super(2);
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        Composer composer = (Composer) object;
        ((Number) obj).intValue();
        // The low bit is always set on the captured changed value before it is passed on; for
        // example, changed 4 is passed as 5.
        StateSection.Content(this.state, this.content, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
