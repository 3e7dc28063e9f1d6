package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** How a layout node is made and how its values are set. */
public abstract class UiNodeSetters {
    public static final Function0 factory = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
}
