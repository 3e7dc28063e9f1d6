package unnamed;

import androidx.compose.ui.Modifier;

public abstract class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
}
