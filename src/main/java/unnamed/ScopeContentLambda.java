/*
 * Holds the arguments of one ScopeComposable.render call so the call can be run again. invoke
 * takes the Composer as its first argument, unboxes and ignores the second, and calls render with
 * the captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class ScopeContentLambda extends Lambda implements Function2
{
    public final ScopeModel model;
    public final Function1 content;
    public final Modifier modifier;
    public final ScopeStyle style;
    public final ScopeColors colors;
    public final Function3 trailing;
    public final int changedBits;
    public final int defaultBits;

    public ScopeContentLambda(ScopeModel model, Function1 content, Modifier modifier, ScopeStyle style, ScopeColors colors, Function3 trailing, int changedBits, int defaultBits)
    {
        super(2);
        this.model = model;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.trailing = trailing;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 of changedBits is always set on a rerun; defaultBits pass through unchanged.
        ScopeComposable.render(model, content, modifier, style, colors, trailing, composer, changedBits | 1, defaultBits);
        return Unit.INSTANCE;
    }
}
