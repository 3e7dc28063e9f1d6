package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public abstract class TimeoutOperators {
    public static final ModifierChain applyTimeoutRequest(ModifierChain it, long timeoutMillis, OutlineShape source) {
        SolidBrush brush = new SolidBrush(timeoutMillis);
        int inspectorMode = DebugInspector.mode;
        return it.then(new FillElement(
                brush,
                null, 1.0F,
                source, NoInspectorInfo.INSTANCE,
                null));
    }

    public static final Modifier background(Modifier it, long color, Shape shape) {
        return applyTimeoutRequest(new ModifierChain(it), color, new OutlineShape(shape));
    }
}
