package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
public final class DragUpdateListener extends Lambda implements Function2 {
    public final boolean reversed;
    public final CoroutineScope scope;
    public final GainSource state;

    public DragUpdateListener(boolean reversed, CoroutineScope scope, GainSource state) {
        super(2);
        this.reversed = reversed;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object start, Object end) {
        float start2 = ((Number) start).floatValue();
        float end2 = ((Number) end).floatValue();
        if (this.reversed) {
            start2 = end2;
        }
        Launcher.launch(this.scope, null, 0, new GainCoroutine(this.state, start2, null), 3);
        return Boolean.TRUE;
    }
}
