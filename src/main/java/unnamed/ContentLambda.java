package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentLambda extends LambdaBase implements BinaryFunction {
    public final ItemState $content;
    public final UnaryFunction $modifier;
    public final boolean $selected;
    public final Function0 $onClick;
    public final int $$changed;

    public ContentLambda(ItemState itemState, UnaryFunction modifier, boolean z, Function0 function0, int i) {
        this.$content = itemState;
        this.$modifier = modifier;
        this.$selected = z;
        this.$onClick = function0;
        this.$$changed = i;
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ItemComposables.ItemLayout(this.$content, this.$modifier, this.$selected, this.$onClick, composer, this.$$changed | 1);
        return UnitValue.INSTANCE;
    }
}
