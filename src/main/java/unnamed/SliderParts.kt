package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.abs

interface ValueRange

/** A closed range of floats. */
open class FloatValueRange(@JvmField val start: Float, @JvmField val end: Float) : ValueRange {
    override fun equals(other: Any?) = other is FloatValueRange && other.start == start && other.end == end
    override fun hashCode() = start.hashCode() * 31 + end.hashCode()
}

/** A tween of the given length and easing; defaults bit 1 leaves the delay at 0. */
class TimedAnimation(private val durationMillis: Int, private val easing: androidx.compose.animation.core.Easing, defaults: Int) {
    fun <T> real() = androidx.compose.animation.core.tween<T>(durationMillis, 0, easing)
}

/** A tween animation; defaults bits 1 and 2 leave the delay at 0 and the easing at fast-out-slow-in. */
class TweenSpec(private val durationMillis: Int, private val easing: androidx.compose.animation.core.Easing?, defaults: Int) {
    fun real() = androidx.compose.animation.core.tween<Float>(durationMillis, 0, easing ?: Easings.fastOutSlowIn())
}

/** A state as the composables read and write it. */
interface ValueState : MutableState<Any?>

/** A Compose state under the composables' names; two of the same state are equal. */
class MutableValue(@JvmField val real: MutableState<Any?>) : ValueState, MutableState<Any?> by real {
    override fun equals(other: Any?) = other is MutableValue && other.real === real
    override fun hashCode() = System.identityHashCode(real)
}

object StateSource {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberUpdated(value: Any?, composer: Composer): ValueState =
        MutableValue((composer as ComposerImpl).value { rememberUpdatedState(value) } as MutableState<Any?>)

    /** A flow's current value, or the latest of any other value (the current event handler). */
    @JvmStatic
    fun collect(value: Any?, composer: Composer): androidx.compose.runtime.State<Any?> = GenStateKt.toState(value, composer)

    @JvmStatic
    fun mutableState(value: Any?): MutableValue = States.mutableStateOf(value)

    @JvmStatic
    fun derived(calculation: () -> Any?): Any = DerivedState(androidx.compose.runtime.derivedStateOf(calculation))
}

object StateFactory {
    @JvmStatic
    fun mutableOf(value: Any?): MutableValue = MutableValue(mutableStateOf(value))

    @JvmStatic
    fun updated(value: Any?, composer: Composer): ValueState = StateSource.rememberUpdated(value, composer)
}

object States {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableValue = StateFactory.mutableOf(value)
}

object ComposeGroups {
    @JvmStatic
    fun startAndRemember(composer: ComposerImpl, outerKey: Int, rememberKey: Int): Any? = GroupHelpers.rememberedValue(composer, outerKey, rememberKey)
}

/** The slider's colours, packed. */
class SliderColors(
    @JvmField val thumbColor: Long, @JvmField val disabledThumbColor: Long,
    private val activeTrackColor: Long, private val inactiveTrackColor: Long,
    private val disabledActiveTrackColor: Long, private val disabledInactiveTrackColor: Long,
    private val activeTickColor: Long, private val inactiveTickColor: Long,
    private val disabledActiveTickColor: Long, private val disabledInactiveTickColor: Long,
) {
    fun trackColor(enabled: Boolean, active: Boolean, composer: Composer): ValueState = StateSource.rememberUpdated(ColorValue(
        if (enabled) (if (active) activeTrackColor else inactiveTrackColor)
        else (if (active) disabledActiveTrackColor else disabledInactiveTrackColor)), composer)

    fun tickColor(enabled: Boolean, active: Boolean, composer: Composer): ValueState = StateSource.rememberUpdated(ColorValue(
        if (enabled) (if (active) activeTickColor else inactiveTickColor)
        else (if (active) disabledActiveTickColor else disabledInactiveTickColor)), composer)
}

/** The interactions going on. */
class InteractionList(private val list: SnapshotStateList<Interaction> = mutableStateListOf()) : MutableList<Interaction> by list

/** Keeps the list of the presses and drags going on, from the source's interactions. */
class InteractionCollector(private val source: MutableInteractionSource, private val interactions: InteractionList, private val marker: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    } as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}

/** The slider's accessibility: disabled state and setting the value, snapped to the steps. */
class SliderSemantics(
    private val enabled: Boolean, private val valueRange: ValueRange, private val steps: Int, private val coerced: Float,
    private val onValueChange: Function1<Any?, Any?>, private val onValueChangeFinished: Function0<Any?>?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val range = valueRange as FloatValueRange
        if (!enabled) receiver.disabled()
        receiver.setProgress { target ->
            var newValue = target.coerceIn(range.start, range.end)
            val original = newValue
            if (steps > 0) {
                var distance = newValue
                for (i in 0..steps + 1) {
                    val stepValue = lerp(range.start, range.end, i.toFloat() / (steps + 1))
                    if (abs(stepValue - original) <= distance) {
                        distance = abs(stepValue - original)
                        newValue = stepValue
                    }
                }
            }
            if (newValue == coerced) false else {
                onValueChange.invoke(newValue)
                onValueChangeFinished?.invoke()
                true
            }
        }
    }
}

class ProgressSemantics(private val value: Float, private val valueRange: ValueRange, private val steps: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val range = valueRange as FloatValueRange
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(range.start, range.end), range.start..range.end, steps)
    }
}

/** Keys move the slider: arrows by a step (mirrored right to left), page keys by ten, Home and End to the ends. */
class SliderTapModifier(
    private val enabled: Boolean, private val valueRange: ValueRange, private val steps: Int,
    private val onValueChangeState: ValueState, private val value: Float, private val rtl: Boolean,
) : ComposedFactory {
    @Composable
    override fun Modifier.make(): Modifier {
        if (!enabled) return this
        val range = valueRange as FloatValueRange
        return onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
            val delta = (range.end - range.start) / (if (steps > 0) steps + 1 else 100)
            val direction = if (rtl) -1 else 1
            val target = when (event.key) {
                Key.DirectionUp -> value + delta
                Key.DirectionDown -> value - delta
                Key.DirectionRight -> value + delta * direction
                Key.DirectionLeft -> value - delta * direction
                Key.PageUp -> value + delta * 10
                Key.PageDown -> value - delta * 10
                Key.MoveHome -> range.start
                Key.MoveEnd -> range.end
                else -> return@onKeyEvent false
            }
            @Suppress("UNCHECKED_CAST")
            (onValueChangeState.value as Function1<Any?, Any?>).invoke(target.coerceIn(range.start, range.end))
            true
        }
    }
}

/** Moves the thumb on the track when the value changes from outside by more than a thousandth of the range. */
class ValueSideEffect(
    private val valueRange: ValueRange, private val scaleToOffset: Function1<Any?, Any?>, private val value: Float,
    private val offset: ValueState, private val trackRange: ValueRange,
) : () -> Unit {
    override fun invoke() {
        val range = valueRange as FloatValueRange
        val error = (range.end - range.start) / 1000
        val newOffset = scaleToOffset.invoke(value) as Float
        val state = offset as MutableValue
        val track = trackRange as FloatValueRange
        val current = state.value as Float
        if (abs(newOffset - current) > error && current >= track.start && current <= track.end) state.value = newOffset
    }
}

/** Draws the track, its active part and the ticks. */
class TicksDrawer(
    private val thumbPx: Float, private val inactiveTrackColor: ValueState, private val trackStrokeWidth: Float,
    private val positionFractionEnd: Float, private val positionFractionStart: Float, private val activeTrackColor: ValueState,
    private val tickFractions: List<Float>, private val inactiveTickColor: ValueState, private val activeTickColor: ValueState,
) : (DrawScope) -> Unit {
    private fun ValueState.color() = colorOf((value as ColorValue).value)

    override fun invoke(scope: DrawScope) = with(scope) {
        val rtl = layoutDirection == LayoutDirection.Rtl
        val left = Offset(thumbPx, center.y)
        val right = Offset(size.width - thumbPx, center.y)
        val start = if (rtl) right else left
        val end = if (rtl) left else right
        drawLine(inactiveTrackColor.color(), start, end, trackStrokeWidth, StrokeCap.Round)
        val valueEnd = Offset(start.x + (end.x - start.x) * positionFractionEnd, center.y)
        val valueStart = Offset(start.x + (end.x - start.x) * positionFractionStart, center.y)
        drawLine(activeTrackColor.color(), valueStart, valueEnd, trackStrokeWidth, StrokeCap.Round)
        tickFractions.groupBy { it > positionFractionEnd || it < positionFractionStart }.forEach { (outside, list) ->
            drawPoints(list.map { Offset(lerp(start.x, end.x, it), center.y) }, PointMode.Points,
                (if (outside) inactiveTickColor else activeTickColor).color(), trackStrokeWidth, StrokeCap.Round)
        }
    }
}

private fun scale(a1: Float, b1: Float, x1: Float, a2: Float, b2: Float) =
    lerp(a2, b2, SliderComponents.calcFraction(a1, b1, x1))

/** A value of the range as a thumb offset on the track. */
class ValueCorrection(private val range: ValueRange, private val minPx: FloatHolder, private val maxPx: FloatHolder) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val r = range as FloatValueRange
        return scale(r.start, r.end, value as Float, minPx.value, maxPx.value)
    }
}

/** Moves the thumb by a drag delta and reports the value under it. */
class DragUpdater(
    private val rawOffset: MutableValue, private val pressOffset: MutableValue, private val minPx: FloatHolder,
    private val maxPx: FloatHolder, private val onValueChangeState: ValueState, private val range: ValueRange,
) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float) {
        val r = range as FloatValueRange
        rawOffset.value = rawOffset.value as Float + delta + pressOffset.value as Float
        pressOffset.value = 0f
        val offsetInTrack = (rawOffset.value as Float).coerceIn(minPx.value, maxPx.value)
        (onValueChangeState.value as Function1<Any?, Any?>).invoke(scale(minPx.value, maxPx.value, offsetInTrack, r.start, r.end))
    }
}

/** The slider's drag state. */
class DragHandler(private val onDelta: (Float) -> Unit) : DraggableState {
    @JvmField val dragging: MutableValue = StateFactory.mutableOf(false)
    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }
    private val mutex = MutatorMutex()

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) = coroutineScope {
        dragging.value = true
        mutex.mutateWith(dragScope, dragPriority, block)
        dragging.value = false
    }

    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}

/** At the end of a gesture the thumb snaps to the nearest tick, then the change is finished. */
class DragEndHandler(
    private val rawOffset: MutableValue, private val tickFractions: List<Float>, private val minPx: FloatHolder,
    private val maxPx: FloatHolder, private val focus: FocusRequester, private val scope: CoroutineScope,
    private val dragHandler: DragHandler, private val onValueChangeFinished: Function0<Any?>?,
) : (Float) -> Unit {
    override fun invoke(velocity: Float) {
        val current = rawOffset.value as Float
        val target = tickFractions.minByOrNull { abs(lerp(minPx.value, maxPx.value, it) - current) }
            ?.let { lerp(minPx.value, maxPx.value, it) } ?: current
        if (current != target) {
            scope.launch {
                dragHandler.drag(MutatePriority.Default) {
                    var latest = current
                    Animatable(current).animateTo(target, SliderComponents.DefaultValueSpec.real(), velocity) {
                        dragBy(value - latest)
                        latest = value
                    }
                }
                onValueChangeFinished?.invoke()
            }
        } else if (!(dragHandler.dragging.value as Boolean)) {
            onValueChangeFinished?.invoke()
        }
    }
}

/** onDragStopped of the drag: ends the gesture with its velocity. */
class DragStoppedAction(private val gestureEnd: ValueState, private val marker: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, velocity: Any?, continuation: Any?): Any? {
        (gestureEnd.value as (Float) -> Unit).invoke(velocity as Float)
        return Unit
    }
}

/** A press on the track moves the thumb there; a tap ends the gesture. */
class PressDragGesture(
    private val enabled: Boolean, private val dragHandler: DragHandler, private val interactionSource: MutableInteractionSource,
    private val maxPx: Float, private val rtl: Boolean, private val pressOffset: MutableValue, private val rawOffset: MutableValue,
    private val gestureEnd: ValueState,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: PointerInputScope) {
        if (!enabled) return
        scope.detectTapGestures(
            onPress = { pos ->
                val to = if (rtl) maxPx - pos.x else pos.x
                pressOffset.value = to - rawOffset.value as Float
                try {
                    awaitRelease()
                } catch (_: GestureCancellationException) {
                    pressOffset.value = 0f
                }
            },
            onTap = {
                dragHandler.dispatchRawDelta(0f)
                (gestureEnd.value as (Float) -> Unit).invoke(0f)
            })
    }
}

class HoverEnter : HoverInteraction

class HoverExit(@JvmField val enter: HoverEnter) : HoverInteraction

/** When the source changes or leaves, a hover going on ends. */
class HoverDisposeEffect(private val state: ValueState, private val source: MutableInteractionSource) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        (state.value as HoverEnter?)?.let {
            source.tryEmit(HoverExit(it))
            state.value = null
        }
    }
}

/** When hovering is disabled, a hover going on ends. */
class HoverEnabledEffect(private val enabled: Boolean, private val state: ValueState, private val source: MutableInteractionSource, private val marker: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend {
        if (!enabled) HoverableFactory.clearValue(state, source)
    } as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}

/** Pointer enter and exit events start and end a hover. */
class HoverPointerHandler(private val source: MutableInteractionSource, private val state: ValueState, private val marker: Any?) {
    suspend fun run(scope: PointerInputScope) = coroutineScope {
        val context = currentCoroutineContext()
        val outer = this
        scope.awaitPointerEventScope {
            while (context.isActive) {
                val event = awaitPointerEvent()
                when (event.type) {
                    PointerEventType.Enter -> outer.launch(start = CoroutineStart.UNDISPATCHED) { HoverableFactory.ensureValue(source, state) }
                    PointerEventType.Exit -> outer.launch(start = CoroutineStart.UNDISPATCHED) { HoverableFactory.clearValue(state, source) }
                }
            }
        }
    }
}

class SliderRestart(
    private val value: Float, private val onValueChange: Function1<*, *>, private val modifier: Modifier, private val enabled: Boolean,
    private val valueRange: ValueRange?, private val steps: Int, private val onValueChangeFinished: Function0<*>?,
    private val interactionSource: MutableInteractionSource?, private val colors: SliderColors?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = SliderComponents.Slider(value, onValueChange, modifier, enabled, valueRange, steps,
        onValueChangeFinished, interactionSource, colors, composer as Composer, changed or 1, defaults)
}

class CorrectValueSideEffectRestart(
    private val scaleToOffset: Function1<*, *>, private val valueRange: ValueRange, private val trackRange: ValueRange,
    private val offset: ValueState, private val value: Float, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        SliderComponents.CorrectValueSideEffect(scaleToOffset, valueRange, trackRange, offset, value, composer as Composer, changed or 1)
}

class SliderThumbRestart(
    private val boxScope: BoxScope, private val modifier: Modifier, private val offset: Float, private val interactionSource: MutableInteractionSource,
    private val colors: SliderColors, private val enabled: Boolean, private val thumbSize: Float, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = SliderComponents.SliderThumb(boxScope, modifier, offset, interactionSource, colors,
        enabled, thumbSize, composer as Composer, changed or 1)
}

class SliderTicksRestart(
    private val modifier: Modifier, private val colors: SliderColors, private val enabled: Boolean, private val startFraction: Float,
    private val endFraction: Float, private val tickFractions: List<*>, private val thumbPx: Float, private val trackStrokeWidth: Float,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = SliderComponents.SliderTicks(modifier, colors, enabled, startFraction, endFraction,
        tickFractions, thumbPx, trackStrokeWidth, composer as Composer, changed or 1)
}

class SliderImplRestart(
    private val enabled: Boolean, private val positionFraction: Float, private val tickFractions: List<*>, private val colors: SliderColors,
    private val width: Float, private val interactionSource: MutableInteractionSource, private val modifier: Modifier, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = SliderComponents.SliderImpl(enabled, positionFraction, tickFractions, colors, width,
        interactionSource, modifier, composer as Composer, changed or 1)
}

/** An interaction that ends another one (as a press's cancel ends the press). */
interface HandleContract : androidx.compose.foundation.interaction.Interaction

/** The interaction that a HandleContract ends. */
interface HandleTarget : androidx.compose.foundation.interaction.Interaction
