/*
 * Stored call to ItemComposables.ItemLayout. It keeps the item state, modifier function, selected
 * flag, click callback and changed bits, and invoke runs ItemLayout with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final ItemState content;
    public final Function1 modifier;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public ContentLambda(ItemState content, Function1 modifier, boolean selected, Function0 onClick, int changed) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The int argument is ignored, and bit 0 is set on the stored changed value before the
        // call.
        ItemComposables.ItemLayout(this.content, this.modifier, this.selected, this.onClick, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
