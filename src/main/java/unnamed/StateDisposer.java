package unnamed;

import java.util.Collection;
import java.util.Map;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class StateDisposer implements DisposableResult {
    public final MutableValue state;
    public final Map entries;
    public final MutableInteractionSource forgetQueue;

    public StateDisposer(MutableValue state, Map entries, MutableInteractionSource forgetQueue) {
        this.state = state;
        this.entries = entries;
        this.forgetQueue = forgetQueue;
    }

    @Override
    public final void dispose() {
        PressSignal root = (PressSignal) this.state.getValue();
        if (root != null) {
            this.forgetQueue.emit(new ForwardingWrapper(root));
            this.state.setValue((Object) null);
        }
        for (PressSignal page : (Collection<PressSignal>) this.entries.values()) {
            this.forgetQueue.emit(new ForwardingWrapper(page));
        }
        this.entries.clear();
    }
}
