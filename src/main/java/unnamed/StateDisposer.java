/*
 * On disposal, cancels pending press interactions by emitting a PressCancel for the current
 * pointer press and for each tracked key press, then clears both.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class StateDisposer implements DisposableResult {
    public final MutableValue state;
    public final Map keyPresses;
    public final MutableInteractionSource interactionSource;

    public StateDisposer(MutableValue state, Map keyPresses, MutableInteractionSource interactionSource) {
        this.state = state;
        this.keyPresses = keyPresses;
        this.interactionSource = interactionSource;
    }

    @Override
    public final void dispose() {
        PressSignal press = (PressSignal) this.state.getValue();
        // A null state means no pointer press is active, so nothing is emitted for it.
        if (press != null) {
            this.interactionSource.emit(new PressCancel(press));
            this.state.setValue(null);
        }
        for (PressSignal keyPress : (Collection<PressSignal>) this.keyPresses.values()) {
            this.interactionSource.emit(new PressCancel(keyPress));
        }
        // Because the map is cleared after the loop, a second dispose emits nothing more.
        this.keyPresses.clear();
    }
}
