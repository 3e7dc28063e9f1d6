package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final ItemState $content;
    public final Function1 $modifier;
    public final boolean $selected;
    public final Function0 $onClick;
    public final int $$changed;

    public ContentLambda(ItemState itemState, Function1 modifier, boolean z, Function0 function0, int i) {
        super(2);
        this.$content = itemState;
        this.$modifier = modifier;
        this.$selected = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ItemComposables.ItemLayout(this.$content, this.$modifier, this.$selected, this.$onClick, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
