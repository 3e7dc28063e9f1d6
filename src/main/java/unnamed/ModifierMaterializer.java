package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Sets a layout node's composition locals, modifier and composite key. */
public final class ModifierMaterializer implements Function3<Object, Object, Object, Object> {
    private final Modifier modifier;

    public ModifierMaterializer(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        androidx.compose.runtime.Composer real = ((NodeUpdater) updater).composer;
        int hash = Long.hashCode(real.getCompositeKeyHashCode());
        Object locals = real.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(real, modifier);
        real.startReplaceableGroup(509942095);
        ComposerImpl composerImpl = ComposerImpl.of(real);
        Updater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
        Updater.set(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        real.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
