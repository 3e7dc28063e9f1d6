package unnamed;

import androidx.compose.ui.Modifier;

public abstract class LayoutMaterializer {
    public static final MaterializerFunction materializerOf(Modifier modifier) {
        return new ModifierMaterializer(modifier);
    }
}
