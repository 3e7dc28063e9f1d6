package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the real Compose composer for the composables written against the composer directly.
 * The fields are refreshed by every call that can change them.
 */
public class ComposerImpl implements Composer {
    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public Object applier;
    public boolean reusing;
    public boolean nodeExpected;

    ComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.applier = new UiApplier(real.getApplier());
        this.inserting = real.getInserting();
    }

    public static ComposerImpl of(androidx.compose.runtime.Composer real) {
        return new ComposerImpl(real);
    }

    private ComposerImpl refresh() {
        inserting = real.getInserting();
        return this;
    }

    public final ComposerImpl startRestartGroup(int key) {
        androidx.compose.runtime.Composer started = real.startRestartGroup(key);
        return started == real ? refresh() : of(started);
    }

    /**
     * Ends the restart group. The scope's block is registered at once and read when Compose
     * recomposes, after the caller has stored it.
     */
    public final ScopeUpdate endRestartGroup() {
        ScopeUpdateScope updateScope = real.endRestartGroup();
        refresh();
        if (updateScope == null) {
            return null;
        }
        ScopeUpdate scope = new ScopeUpdate();
        updateScope.updateScope((composer, changed) -> {
            Function2 block = scope.block != null ? scope.block : scope.update;
            if (block != null) {
                block.invoke(of(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return scope;
    }

    public final void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        refresh();
    }

    /** Ends a node when isNode is set, else a replaceable group. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        refresh();
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final boolean getSkipping() {
        return real.getSkipping();
    }

    public final boolean skipping() {
        return real.getSkipping();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean changed(double value) {
        return real.changed(value);
    }

    /** The remembered value, with the composables' own empty marker for an empty slot. */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.EMPTY : value;
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final Object consume(CompositionKey key) {
        return key.read(real);
    }

    public final void startDefaults() {
        real.startDefaults();
    }

    public final void endDefaults() {
        real.endDefaults();
    }

    public final boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public final void startNode() {
        real.startNode();
        refresh();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    public final void createNode(Function0 factory) {
        real.createNode(factory);
        refresh();
    }

    public final void useNode() {
        real.useNode();
        refresh();
    }
}
