/*
 * Compose restart lambda that calls renderSlots again with the captured page state and slot
 * functions when invoked with a composer. Arguments go to renderSlots in the order state, one,
 * two, three, contentOne, which differs from the constructor's parameter order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class RenderSlotsLambda extends Lambda implements Function2 {
    public final PageUiState state;

    public final Function1 contentOne;
    public final Function2 one;
    public final Function2 two;
    public final Function2 three;

    public final int changed;

    public RenderSlotsLambda(final PageUiState state, final Function2 one, final Function2 two,
                             final Function2 three, final Function1 contentOne, final int changed) {
        super(2);
        this.state = state;
        this.contentOne = contentOne;
        this.one = one;
        this.two = two;
        this.three = three;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Passes the captured changed mask with its lowest bit set.
        ScreenComposablesKt.renderSlots(this.state, this.one, this.two, this.three, this.contentOne, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
