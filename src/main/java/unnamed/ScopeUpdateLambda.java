/*
 * Captures the arguments of one ItemComposable.render call so the call can be repeated with a new
 * Composer. These include the item state, the enabled flag, the click handler, and the leading,
 * trailing and main content. The second invoke argument is unboxed and ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateLambda extends Lambda
        implements Function2
{

    public final ItemState state;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 leadingContent;
    public final Function1 trailingContent;

    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;

    public ScopeUpdateLambda(ItemState state, boolean enabled, Function0 onClick, Function1 leadingContent, Function1 trailingContent, Function2 content, int changedBits, int defaultBits)
    {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        ((Number) changed).intValue();

        // Passes changedBits with bit 0 forced on and defaultBits unchanged. The composer argument
        // is cast, so anything other than a Composer throws ClassCastException.
        ItemComposable.render(state, enabled, onClick, leadingContent, trailingContent, content, (Composer) composer, changedBits | 1, defaultBits);

        return Unit.INSTANCE;
    }
}
