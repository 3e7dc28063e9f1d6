package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierRoot {
    public static final Modifier EMPTY = Modifier.Companion;
}
