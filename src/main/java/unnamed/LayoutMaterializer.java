package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public abstract class LayoutMaterializer {
    public static final Function3 materializerOf(Modifier modifier) {
        return new ModifierMaterializer(modifier);
    }
}
