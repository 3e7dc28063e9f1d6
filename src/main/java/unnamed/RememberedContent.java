/*
 * Compose modifier factory taking a modifier, a composer and change flags. It obtains a coroutine
 * scope from a remembered slot and remembers a ScopedModifierNode keyed on that scope. On every
 * call it hands the node the current block, then chains the node after the prepared input
 * modifier. The four replaceable groups opened here are each closed by an end call, innermost
 * first.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class RememberedContent extends Lambda implements Function3 {
    public final Function2 block;
    public final Controller controller;

    public RememberedContent(Function2 block, Controller controller) {
        super(3);
        this.block = block;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object, Object obj, Object obj2) {
        Modifier modifier2 = (Modifier) object;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Fixed group keys mark this call's slots. Each start must be matched by the end calls
        // below, or the composition's group structure breaks.
        composerImpl.startReplaceableGroup(-843180607);
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = EmptyMarker.EMPTY;
        // EmptyMarker.EMPTY means the slot holds nothing yet; in that case a scope is created from
        // an empty context.
        if (remembered == empty) {
            remembered = ScopeFactory.create(ComposeContexts.createEmpty(composerImpl), composerImpl);
        }
        composerImpl.end(false);
        CoroutineScope scope = ((ScopeHolder) remembered).scope;
        composerImpl.end(false);
        Controller controller = this.controller;
        composerImpl.startReplaceableGroup(1157296644);
        // A new node is built when the scope differs from the one seen last time or no node is
        // stored yet, and the node is saved for later recompositions.
        boolean changed = composerImpl.changed(scope);
        Object rememberedNode = composerImpl.rememberedValue();
        if (changed || rememberedNode == empty) {
            rememberedNode = new ScopedModifierNode(controller, scope);
            composerImpl.updateRememberedValue(rememberedNode);
        }
        composerImpl.end(false);
        ScopedModifierNode node = (ScopedModifierNode) rememberedNode;
        // Assigned on every call, so a reused node always runs the latest block without being
        // rebuilt.
        node.block = this.block;
        Modifier modifier = ModifierSupport.prepare(modifier2).then(node);
        composerImpl.end(false);
        return modifier;
    }
}
