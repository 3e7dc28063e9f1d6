/*
 * Content block that, unless it can skip, remembers a saveable state holder and wires it to the
 * current registry. It then publishes the holder through the owner's holderState and runs the
 * wrapped content with the owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class StateContentHolder extends Lambda implements Function2 {
    public final HolderOwner state;
    public final Function3 content;
    public final int changedFlags;

    public StateContentHolder(HolderOwner state, Function3 content, int changedFlags) {
        super(2);
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object callerFlags) {
        Composer ui = (Composer) composer;
        ComposerImpl skipping;
        // Skips when the caller's flags masked with 11 equal 2 and the composer is skipping.
        if ((((Number) callerFlags).intValue() & 11) == 2 && (skipping = (ComposerImpl) ui).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            HolderOwner state = this.state;
            ComposerImpl group = (ComposerImpl) ui;
            group.startReplaceableGroup(15454635);
            Object[] inputs = new Object[0];
            StateHolderImpl holder = (StateHolderImpl) SaveableRemember.rememberSaved(inputs, StateHolderImpl.SAVER, null,
                    StateHolderFactory.INSTANCE, group, 4);
            // The registry is reassigned on every run, not only when the holder is first created.
            holder.registry = (StateRegistry) group.consume(RegistryLocals.LOCAL_REGISTRY);
            group.endGroup(false);
            state.holderState.setValue(holder);
            // Moves changedFlags three bits up, keeps mask 112 and sets bit 8. Example:
            // changedFlags 2 gives 16 | 8 = 24.
            this.content.invoke(this.state, ui, this.changedFlags << 3 & 112 | 8);
        }
        return Unit.INSTANCE;
    }
}
