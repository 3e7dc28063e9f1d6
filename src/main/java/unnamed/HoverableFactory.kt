/*
 * Builds a hover-tracking modifier during composition, backed by a remembered nullable state that
 * holds the current HoverEnter or null. Each effect or handler object is remembered and rebuilt
 * only when an input it captures reports changed. The disposable effect is keyed on the source,
 * and the launched effect on the enabled flag. The companion helpers keep state and source in step
 * by emitting paired enter and exit interactions.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class HoverableFactory(
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean
) : (UiModifier, Composer, Int) -> UiModifier {

    override fun invoke(modifier: UiModifier, composer: Composer, changed: Int): UiModifier {
        val composerImpl = composer as ComposerImpl
        // Returns the remembered slot value, or EmptyMarker.EMPTY on first composition, so the
        // state is created once and reused afterwards.
        var rememberedState = ComposeGroups.startAndRemember(composerImpl, 1294013553, -492369756)
        if (rememberedState == EmptyMarker.EMPTY) {
            rememberedState = States.mutableStateOf(null)
            composerImpl.updateRememberedValue(rememberedState)
        }
        composerImpl.end(false)
        val state = rememberedState as ValueState

        val source = interactionSource
        composerImpl.startReplaceableGroup(511388516)
        // Non-short-circuit or makes every changed call run each time, so the sequence of checks
        // stays identical across recompositions.
        val sourceChanged = composerImpl.changed(state) or composerImpl.changed(source)
        var disposeEffect = composerImpl.rememberedValue()
        if (sourceChanged || disposeEffect == EmptyMarker.EMPTY) {
            disposeEffect = HoverDisposeEffect(state, source)
            composerImpl.updateRememberedValue(disposeEffect)
        }
        composerImpl.end(false)
        Effects.disposableEffect(source, disposeEffect as HoverDisposeEffect, composerImpl)

        composerImpl.startReplaceableGroup(1618982084)
        // The Boolean is boxed to Any? so it goes through the same changed overload as the other
        // keys.
        val enabledChanged = composerImpl.changed(enabled as Any?) or composerImpl.changed(state) or composerImpl.changed(source)
        var enabledEffect = composerImpl.rememberedValue()
        if (enabledChanged || enabledEffect == EmptyMarker.EMPTY) {
            enabledEffect = HoverEnabledEffect(enabled, state, source, null)
            composerImpl.updateRememberedValue(enabledEffect)
        }
        composerImpl.end(false)
        Effects.launchedEffect(enabled, enabledEffect as HoverEnabledEffect, composerImpl)

        val result: UiModifier
        // Only the enabled path opens a group and attaches pointer input, so disabling drops hover
        // tracking and returns the bare modifier.
        if (enabled) {
            composerImpl.startReplaceableGroup(511388516)
            val inputChanged = composerImpl.changed(state) or composerImpl.changed(source)
            var pointerHandler = composerImpl.rememberedValue()
            if (inputChanged || pointerHandler == EmptyMarker.EMPTY) {
                pointerHandler = HoverPointerHandler(source, state, null)
                composerImpl.updateRememberedValue(pointerHandler)
            }
            composerImpl.end(false)
            result = PointerInputs.pointerInput(ModifierCompanion, source, pointerHandler as HoverPointerHandler)
        } else {
            result = ModifierCompanion
        }
        // Closes the outer group opened together with the first remembered value
        composerImpl.end(false)
        return result
    }

    companion object {
        @JvmStatic
        suspend fun ensureValue(
            holder: MutableInteractionSource,
            state: ValueState
        ) {
            // Null means not hovered, so a second enter while already hovered emits nothing.
            if (state.value as HoverEnter? == null) {
                val newValue = HoverEnter()
                holder.emit(newValue)
                state.value = newValue
            }
        }

        /**
         * Emits an exit wrapping the stored enter, then resets to null, so repeated calls emit at
         * most one exit.
         */
        @JvmStatic
        suspend fun clearValue(
            state: ValueState,
            holder: MutableInteractionSource
        ) {
            (state.value as HoverEnter?)?.let { previousValue ->
                holder.emit(HoverExit(previousValue))
                state.value = null
            }
        }
    }
}
