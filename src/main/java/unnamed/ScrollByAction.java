package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
public final class ScrollByAction extends Lambda implements Function2 {
    public final boolean isVertical;
    public final CoroutineScope scope;
    public final LazyListSemanticsState state;

    public ScrollByAction(boolean isVertical, CoroutineScope scope, LazyListSemanticsState state) {
        super(2);
        this.isVertical = isVertical;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        float delta = ((Number) x).floatValue();
        float deltaY = ((Number) y).floatValue();
        if (this.isVertical) {
            delta = deltaY;
        }
        Launcher.launch(this.scope, null, 0, new AnimateScrollCoroutine(this.state, delta, null), 3);
        return Boolean.TRUE;
    }
}
