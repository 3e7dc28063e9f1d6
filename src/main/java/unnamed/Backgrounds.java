package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public abstract class Backgrounds {
    public static final ModifierChain background(ModifierChain modifier, long color, Shape shape) {
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new FillElement(
                brush,
                null, 1.0F,
                shape, NoInspectorInfo.INSTANCE,
                null));
    }

    public static final Modifier background(Modifier modifier, long color, Shape shape) {
        return background(new ModifierChain(modifier), color, shape);
    }
}
