/*
 * Adds a CallbackModifierElement holding the callback to the end of a Compose Modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
public abstract class ModifierWrapper {
    public static final Modifier withCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifierElement(callback));
    }
}
