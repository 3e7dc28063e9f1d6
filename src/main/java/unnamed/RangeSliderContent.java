/*
 * Composable body for a slider track. From the available width and the thumb radius it derives a
 * pixel range, remembers the thumb offset and drag state across recompositions, and builds press
 * and drag gesture modifiers that feed a remembered DragHandler. Gestures pass value changes
 * through DragUpdater into the shared offset and callback state, DragEndHandler handles the end of
 * a gesture, and SliderBody finally draws at the fraction mapped into the configured range. The
 * remembered groups must open and close in the same order on every pass.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.ranges.RangesKt;

public final class RangeSliderContent extends Lambda implements Function3 {
    public final ValueRange range;
    public final int changedFlags;
    public final float fraction;
    public final MutableInteractionSource interactionSource;
    public final boolean isRtl;
    public final boolean enabled;
    public final List ticks;
    public final SliderColors colors;
    public final ValueState onValueChangeState;
    public final FocusRequester focusRequester;
    public final Function0 onFinished;

    public RangeSliderContent(ValueRange range, int changedFlags, float fraction, MutableInteractionSource interactionSource, boolean isRtl, boolean enabled, List ticks, SliderColors colors, ValueState onValueChangeState, FocusRequester focusRequester, Function0 onFinished) {
        super(3);
        this.range = range;
        this.changedFlags = changedFlags;
        this.fraction = fraction;
        this.interactionSource = interactionSource;
        this.isRtl = isRtl;
        this.enabled = enabled;
        this.ticks = ticks;
        this.colors = colors;
        this.onValueChangeState = onValueChangeState;
        this.focusRequester = focusRequester;
        this.onFinished = onFinished;
    }

    /**
     * Maps the fraction through calcFraction against the range's start and end, then lerps between
     * the two pixel bounds: if calcFraction gives 0.25 with bounds 20 and 220, the result is 20 +
     * 200*0.25 = 70. The range is cast to FloatValueRange, so any other ValueRange type throws
     * ClassCastException.
     */
    public static final float interpolateRange(ValueRange range, FloatHolder start, FloatHolder end, float fraction) {
        FloatValueRange floatRange = (FloatValueRange) range;
        return MathHelpersKt.lerp(start.value, end.value, SliderComponents.calcFraction(Float.valueOf(floatRange.start).floatValue(), Float.valueOf(floatRange.end).floatValue(), fraction));
    }

    @Override
    public final Object invoke(Object $this$SliderContent, Object arg1, Object arg2) {
        ConstraintsScope scope = (ConstraintsScope) $this$SliderContent;
        Composer $composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // When the low flag bits say nothing about the scope, the composer is asked, and 4 is
        // recorded if it changed or 2 if it did not.
        if ((changed & 0xe) == 0) {
            changed |= ((ComposerImpl) $composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl skipping;
        // Recomposition is skipped only when the masked flags equal 18 and the composer reports
        // that it may skip.
        if ((changed & 0x5b) == 18 && (skipping = (ComposerImpl) $composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            float trackWidth = ConstraintMath.maxWidth(scope.constraints);
            FloatHolder maxPx = new FloatHolder();
            FloatHolder minPx = new FloatHolder();
            ComposerImpl it = (ComposerImpl) $composer;
            ScreenDensity density = (ScreenDensity) it.consume(Locals.DENSITY);
            float thumbRadius = SliderComponents.THUMB_RADIUS;
            // Keeps one thumb radius clear at each end: width 100 and radius 10px give bounds 10
            // and 90, and width 5 clamps both to 0, so minPx never exceeds maxPx.
            maxPx.value = Math.max(trackWidth - density.toPx(thumbRadius), 0.0F);
            minPx.value = Math.min(density.toPx(thumbRadius), maxPx.value);
            Object scopeHolder = GroupHelpers.beginRemember(it, 773894976, -492369756);
            EmptyMarker empty = EmptyMarker.EMPTY;
            // The coroutine scope is created only on first composition and reused after that.
            if (scopeHolder == empty) {
                scopeHolder = ScopeFactory.create(ContextFactory.contextOf($composer), it);
            }
            it.endGroup(false);
            CoroutineScope coroutineScope = ((ScopeHolder) scopeHolder).scope;
            it.endGroup(false);
            float fraction = this.fraction;
            ValueRange range = this.range;
            it.startReplaceableGroup(-492369756);
            Object rememberedValue = it.rememberedValue();
            // The starting offset is computed only once, so later changes to fraction do not reset
            // it here.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableOf(Float.valueOf(interpolateRange(range, minPx, maxPx, fraction)));
                it.updateRememberedValue(rememberedValue);
            }
            it.endGroup(false);
            MutableValue rawOffset = (MutableValue) rememberedValue;
            it.startReplaceableGroup(-492369756);
            rememberedValue = it.rememberedValue();
            // The press offset starts at 0.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableOf(Float.valueOf(0.0F));
                it.updateRememberedValue(rememberedValue);
            }
            it.endGroup(false);
            MutableValue pressOffset = (MutableValue) rememberedValue;
            Float minValue = minPx.value;
            Float maxValue = maxPx.value;
            ValueRange rangeKey = this.range;
            ValueState onValueChangeState = this.onValueChangeState;
            it.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes each changed() call run on every pass, and a change to
            // either pixel bound or to the range rebuilds the DragHandler.
            boolean invalid = it.changed(minValue) | it.changed(maxValue) | it.changed(rangeKey);
            rememberedValue = it.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new DragHandler(new DragUpdater(rawOffset, pressOffset, minPx, maxPx, onValueChangeState, rangeKey));
                it.updateRememberedValue(rememberedValue);
            }
            it.endGroup(false);
            DragHandler dragHandler = (DragHandler) rememberedValue;
            ValueRange currentRange = this.range;
            ValueCorrection correction = new ValueCorrection(currentRange, minPx, maxPx);
            FloatValueRange pixelRange = new FloatValueRange(minPx.value, maxPx.value);
            float currentFraction = this.fraction;
            // Forwards the relevant bits of the caller's change flags.
            int flags = this.changedFlags;
            SliderComponents.CorrectValueSideEffect(correction, currentRange, pixelRange, rawOffset, currentFraction, $composer, flags >> 9 & 0x70 | 0xc00 | flags << 12 & 0xe000);
            // The press gesture and the drag-stopped action both receive this state rather than
            // the handler directly.
            ValueState gestureEnd = StateFactory.updated(new DragEndHandler(rawOffset, this.ticks, minPx, maxPx, focusRequester, coroutineScope, dragHandler, onFinished), $composer);
            UiModifier press = PointerInputs.pointerInput(ModifierCompanion.INSTANCE, GestureKey.INSTANCE, new PressDragGesture(this.enabled, dragHandler, this.interactionSource, trackWidth, this.isRtl, pressOffset, rawOffset, gestureEnd));
            Orientation orientation = Orientation.Horizontal;
            boolean dragging = (Boolean) dragHandler.dragging.getValue();
            boolean enabled = this.enabled;
            MutableInteractionSource interactionSource = this.interactionSource;
            it.startReplaceableGroup(1157296644);
            boolean endChanged = it.changed(gestureEnd);
            rememberedValue = it.rememberedValue();
            // The stop action is rebuilt only when gestureEnd changes.
            if (endChanged || rememberedValue == empty) {
                rememberedValue = new DragStoppedAction(gestureEnd, null);
                it.updateRememberedValue(rememberedValue);
            }
            it.endGroup(false);
            UiModifier drag = Draggables.draggable(dragHandler, orientation, enabled, interactionSource, dragging, (Function3) rememberedValue, this.isRtl);
            // Clamping first keeps the drawn position inside the range, so with range 0..10 a
            // fraction of 12 is treated as 10.
            float coerced = RangesKt.coerceIn(this.fraction, Float.valueOf(((FloatValueRange) this.range).start).floatValue(), Float.valueOf(((FloatValueRange) this.range).end).floatValue());
            float position = SliderComponents.calcFraction(Float.valueOf(((FloatValueRange) this.range).start).floatValue(), Float.valueOf(((FloatValueRange) this.range).end).floatValue(), coerced);
            // The body gets the usable track length between the thumb-radius insets, for example
            // 90 - 10 = 80.
            float trackLength = maxPx.value - minPx.value;
            // Press handling comes before dragging in the modifier chain.
            UiModifier bodyModifier = press.then(drag);
            int bodyFlags = this.changedFlags;
            SliderComponents.SliderBody(this.enabled, position, this.ticks, this.colors, trackLength, this.interactionSource, bodyModifier, $composer, bodyFlags >> 9 & 0xe | 0x200 | bodyFlags >> 15 & 0x1c00 | bodyFlags >> 6 & 0x70000);
        }
        // Returns Unit whether or not the body was skipped.
        return Unit.INSTANCE;
    }
}
