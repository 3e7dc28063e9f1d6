/*
 * Compose slider pieces written directly against the composer's group API. Slider fills in the
 * parameters the caller left out (range 0..1, zero steps, a remembered interaction source, colors
 * taken from the theme), rejects negative steps, and remembers the tick fractions and a focus
 * requester. It then wraps a semantics, focus and tap modifier around a content lambda. SliderImpl
 * lays out a box, draws the track and ticks through SliderTicks, and places the thumb through
 * SliderThumb at width × fraction. Slider, SliderThumb and CorrectValueSideEffect build a bitmask
 * of changed parameters, skip when nothing changed, and register a restart block; each composable
 * here ends its restart group the same way.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ranges.RangesKt;

public abstract class SliderComponents {
    /**
     * Converted with the current density in SliderImpl, so it is in dp; the thumb diameter is
     * twice this value, 20.
     */
    public static final float ThumbRadius = 10;
    public static final float THUMB_RADIUS = ThumbRadius;
    /**
     * Used as the float argument of the thumb's ripple.
     */
    public static final float TrackInset = 24;
    /**
     * Used as the thumb's elevation when it is idle.
     */
    public static final float MinStepSize = 1;
    /**
     * Used as the thumb's elevation while an interaction is active.
     */
    public static final float TickRadius = 6;
    /**
     * Converted to pixels in SliderImpl and used as the track stroke width, for example 8 px at
     * density 2.
     */
    public static final float TrackPadding = 4;
    /**
     * Appended to the caller's modifier in SliderImpl to size the slider's box.
     */
    public static final Modifier DefaultSliderModifier = PaddingModifiers.padVerticalOrUnset(
            PaddingModifiers.padHorizontalOrUnset(
                    ModifierCompanion.INSTANCE,
                    144,
                    0.0f,
                    2
            ),
            0.0f,
            48,
            1
    );
    public static final TweenSpec DefaultValueSpec = new TweenSpec(
            100,
            null,
            6
    );

    /**
     * Returns pos as a fraction of [min, max], clamped to 0..1. A zero span returns 0 instead of
     * dividing by zero. For example, min 0, max 200 and pos 50 give 0.25, while pos 250 gives
     * 1.25, which is clamped to 1. When max < min the span is negative, so min 10, max 0 and pos 5
     * give 0.5.
     */
    public static final float calcFraction(
            float min,
            float max,
            float pos
    ) {
        float span = max - min;
        return RangesKt.coerceIn(
                span == 0.0f ? 0.0f : (pos - min) / span,
                0.0f,
                1.0f
        );
    }

    /**
     * Hands a ValueSideEffect to Effects.sideEffect on every composition that is not skipped. The
     * effect object is rebuilt only when one of its five inputs changes; otherwise the remembered
     * instance is reused.
     */
    public static final void CorrectValueSideEffect(
            final Function1 scaleToOffset,
            final ValueRange valueRange,
            final ValueRange trackRange,
            final ValueState offset,
            final float value,
            Composer composer,
            int changed
    ) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-743965752);
        int dirty = changed;
        // Each parameter has a 3-bit slot in changed and dirty: bits 1–3 for the first, bits 4–6
        // for the second, and so on. A slot the caller left at 0 is filled by asking the composer,
        // which gives 4 for a changed value and 2 for an unchanged one, shifted into place. For
        // example, the second slot gets 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(scaleToOffset)
                    ? 4
                    : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(valueRange)
                    ? 32
                    : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(trackRange)
                    ? 256
                    : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(offset)
                    ? 2048
                    : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(value)
                    ? 16384
                    : 8192;
        }
        ComposerImpl skipComposer;
        // The mask keeps each slot's low and high bits plus bit 0. If all five slots read 2
        // (unchanged), dirty & 0xb6db equals 0x2492 = 9362, and the group is skipped while the
        // composer allows skipping. A slot of 4 clears its low bit, so the group recomposes.
        if ((dirty & 0xb6db) == 9362 && (skipComposer = (ComposerImpl) restartComposer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Object[] keys = new Object[5];
            keys[0] = valueRange;
            keys[1] = scaleToOffset;
            keys[2] = value;
            keys[3] = offset;
            keys[4] = trackRange;
            ComposerImpl composerImpl = (ComposerImpl) restartComposer;
            composerImpl.startReplaceableGroup(-568225417);
            boolean invalid = false;
            // The loop calls changed on every key without stopping early, because each call uses a
            // slot. Only whether any key changed matters, not the order of the keys.
            for (int index = 0; index < 5; index++) {
                invalid |= composerImpl.changed(keys[index]);
            }
            Object effect = composerImpl.rememberedValue();
            // EMPTY marks a slot that holds nothing yet, so the first composition always creates
            // the effect.
            if (invalid || effect == EmptyMarker.EMPTY) {
                effect = new ValueSideEffect(
                        valueRange,
                        scaleToOffset,
                        value,
                        offset,
                        trackRange
                );
                composerImpl.updateRememberedValue(effect);
            }
            composerImpl.end(false);
            Effects.sideEffect((Function0) effect, restartComposer);
        }

        // endRestartGroup returns null when nothing can invalidate this group. Otherwise the scope
        // gets a block that holds the same arguments and the original changed flags, so the group
        // can recompose on its own.
        ScopeUpdate scope = ((ComposerImpl) restartComposer).endRestartGroup();
        if (scope != null) {
            scope.block = new CorrectValueSideEffectRestart(
                    scaleToOffset,
                    valueRange,
                    trackRange,
                    offset,
                    value,
                    changed
            );
        }
    }

    /**
     * The slider entry point. Each bit of defaultMask marks one omitted argument, in parameter
     * order: 1 for value, 2 for onValueChange, 4 for modifier, 8 for enabled, 0x10 for valueRange,
     * 0x20 for steps, 0x40 for onValueChangeFinished, 0x80 for interactionSource and 0x100 for
     * colors.
     */
    public static final void Slider(
            final float value,
            final Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            ValueRange valueRange,
            int steps,
            Function0 onValueChangeFinished,
            MutableInteractionSource interactionSource,
            SliderColors colors,
            Composer composer,
            final int changed,
            final int defaultMask
    ) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-1962335196);
        int dirty;
        // An omitted argument gets 6 in its dirty slot without a call to changed; for example, the
        // first slot gets 6 and the second gets 0x30.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (((ComposerImpl) restartComposer).changed(value) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            // valueRange and colors are compared only when the caller supplied them. When omitted
            // they are marked 2 (8192 or 33554432 here), and that mark is cleared again where
            // their defaults are handled below.
            dirty |= ((defaultMask & 0x10) == 0 && ((ComposerImpl) restartComposer).changed(valueRange))
                    ? 16384
                    : 8192;
        }
        int stepsDefault = defaultMask & 0x20;
        if (stepsDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(steps) ? 131072 : 65536;
        }
        int finishedDefault = defaultMask & 0x40;
        if (finishedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(onValueChangeFinished) ?
                    1048576 :
                    524288;
        }
        int interactionDefault = defaultMask & 0x80;
        if (interactionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= ((defaultMask & 0x100) == 0 && ((ComposerImpl) restartComposer).changed(colors)) ?
                    67108864 :
                    33554432;
        }
        ComposerImpl skipComposer;
        // The same skip test as the other composables, widened to nine slots: 0x2492492 = 38347922
        // means every slot reads 2.
        if ((dirty & 0xb6db6db) == 38347922 && (skipComposer = (ComposerImpl) restartComposer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) restartComposer;
            composerImpl.startDefaults();
            // If bit 0 of changed is set and the composer reports the defaults as still valid, the
            // defaults group is skipped and the arguments are used as passed. Otherwise each
            // omitted argument gets its default in the branch below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultMask & 0x100) != 0) {
                    // Clears the colors slot, bits 25–27, in the same way as the branch below.
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }

                if (enabledDefault != 0) {
                    enabled = true;
                }

                if ((defaultMask & 0x10) != 0) {
                    // The default range is 0..1, and its dirty slot is cleared in the same way as
                    // for colors.
                    valueRange = new FloatValueRange(0.0f, 1.0f);
                    dirty &= ~0xe000;
                }

                if (stepsDefault != 0) {
                    steps = 0;
                }

                if (finishedDefault != 0) {
                    onValueChangeFinished = null;
                }

                if (interactionDefault != 0) {
                    // The interaction source is created on the first composition and read back
                    // from the slot table afterwards.
                    composerImpl.startReplaceableGroup(-492369756);

                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == EmptyMarker.EMPTY) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.end(false);

                    interactionSource = (MutableInteractionSource) remembered;
                }

                // Builds the default colors from the theme colors local. The thumb and active
                // track use primary. The disabled thumb is onSurface at alpha 0.38 composited over
                // surface. The inactive track is primary at 0.24. The disabled active track is
                // onSurface at 0.32, and the disabled inactive track applies 0.12 to that. The
                // active tick is the content color for primary at 0.54, and the inactive tick is
                // primary at 0.54. The disabled tick colors apply 0.12 to the active tick color
                // and to the disabled inactive track color.
                if ((defaultMask & 0x100) != 0) {
                    composerImpl.startReplaceableGroup(436017687);

                    CompositionKey colorsLocal = ThemeLocals.LocalColors;
                    long thumbColor = ((ThemeValues) composerImpl.consume(colorsLocal)).primary();
                    long onSurface = ((ThemeValues) composerImpl.consume(colorsLocal)).onSurface();

                    composerImpl.startReplaceableGroup(621183615);
                    float disabledAlpha = 0.38f;
                    composerImpl.startReplaceableGroup(-1528360391);

                    long contentColor = ((ColorValue) composerImpl.consume(ContentColorLocals.LocalContentColor)).value;
                    if (((ThemeValues) composerImpl.consume(colorsLocal)).isLight()) {
                        ColorMath.luminance(contentColor);
                    } else {
                        ColorMath.luminance(contentColor);
                    }

                    composerImpl.end(false);
                    composerImpl.end(false);

                    long disabledThumbColor = ColorMath.compositeOver(
                            ColorValue.withAlpha(onSurface, disabledAlpha),
                            ((ThemeValues) composerImpl.consume(colorsLocal)).surface()
                    );
                    long activeTrackColor = ((ThemeValues) composerImpl.consume(colorsLocal)).primary();
                    long inactiveTrackColor = ColorValue.withAlpha(activeTrackColor, 0.24f);
                    long disabledActiveTrackColor = ColorValue.withAlpha(
                            ((ThemeValues) composerImpl.consume(colorsLocal)).onSurface(),
                            0.32f
                    );
                    long disabledInactiveTrackColor = ColorValue.withAlpha(disabledActiveTrackColor, 0.12f);
                    long activeTickColor = ColorValue.withAlpha(
                            ThemeLocals.contentColorFor(activeTrackColor, composerImpl),
                            0.54f
                    );
                    long inactiveTickColor = ColorValue.withAlpha(activeTrackColor, 0.54f);
                    long disabledActiveTickColor = ColorValue.withAlpha(activeTickColor, 0.12f);
                    long disabledInactiveTickColor = ColorValue.withAlpha(disabledInactiveTrackColor, 0.12f);

                    colors = new SliderColors(
                            thumbColor,
                            disabledThumbColor,
                            activeTrackColor,
                            inactiveTrackColor,
                            disabledActiveTrackColor,
                            disabledInactiveTrackColor,
                            activeTickColor,
                            inactiveTickColor,
                            disabledActiveTickColor,
                            disabledInactiveTickColor
                    );

                    composerImpl.end(false);
                    dirty &= 0xf1ffffff;
                }
            }

            composerImpl.endDefaults();

            // Negative steps are rejected before any state is remembered for this slider.
            if (steps < 0) {
                throw new IllegalArgumentException("steps should be >= 0".toString());
            }

            // Keeps a state that holds the latest onValueChange, so the long-lived tap and content
            // handlers below call the current callback.
            ValueState onValueChangeState = StateSource.rememberUpdated(onValueChange, restartComposer);

            Integer stepsKey = steps;
            composerImpl.startReplaceableGroup(1157296644);
            boolean stepsChanged = composerImpl.changed(stepsKey);
            Object rememberedTicks = composerImpl.rememberedValue();

            // The tick list is rebuilt only when steps changes or nothing has been remembered yet.
            if (stepsChanged || rememberedTicks == EmptyMarker.EMPTY) {
                // Zero steps means a continuous slider with no ticks.
                if (steps == 0) {
                    rememberedTicks = EmptyList.INSTANCE;
                } else {
                    // Evenly spaced tick positions, both ends included.
                    int count = steps + 2;
                    ArrayList fractions = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        // For example, steps 3 gives a count of 5 and a divisor of 4, so the
                        // fractions are 0, 0.25, 0.5, 0.75 and 1.
                        fractions.add(Float.valueOf((float) index / (steps + 1)));
                    }
                    rememberedTicks = fractions;
                }
                composerImpl.updateRememberedValue(rememberedTicks);
            }

            composerImpl.end(false);
            List tickFractions = (List) rememberedTicks;

            // Passed to both the tap modifier and the content lambda.
            boolean rtl = composerImpl.consume(CompositionLocals.layoutDirection) == LocalLayoutDirection.Rtl;

            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedFocus = composerImpl.rememberedValue();

            // Created once and reused on every recomposition, like the interaction source.
            if (rememberedFocus == EmptyMarker.EMPTY) {
                rememberedFocus = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocus);
            }

            composerImpl.end(false);
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;

            Modifier touchModifier = InteractiveSize.minimumTouchSize(modifier);
            float thumbSize = SliderComponents.ThumbRadius * 2;

            // Applied after the minimum touch size. The constraint takes the thumb diameter, 2 ×
            // 10 = 20, as its first two bounds and NaN for the last two.
            Modifier sizedModifier = touchModifier.then(
                    new SizeConstraintElement(
                            thumbSize,
                            thumbSize,
                            Float.NaN,
                            Float.NaN,
                            false
                    )
            );

            FloatValueRange range = (FloatValueRange) valueRange;
            // Assumes valueRange is a FloatValueRange. For example, 1.5 in the range 0..1 becomes
            // 1. Only the slider semantics receive the clamped value; the progress semantics, the
            // tap modifier and the content lambda receive value unchanged.
            float coercedValue = RangesKt.coerceIn(
                    value,
                    range.start,
                    range.end
            );

            // Built inside out: the size constraint first, then the slider semantics, then the
            // progress semantics, then the focus requester, and finally focusable, which is
            // switched by enabled and tied to interactionSource.
            Modifier semanticsModifier = FocusableModifiers.focusable(
                    FocusModifiers.focusRequest(
                            Semantics.semantics(
                                    Semantics.semantics(
                                            sizedModifier,
                                            false,
                                            new SliderSemantics(
                                                    enabled,
                                                    valueRange,
                                                    steps,
                                                    coercedValue,
                                                    onValueChange,
                                                    onValueChangeFinished
                                            )
                                    ),
                                    true,
                                    new ProgressSemantics(
                                            value,
                                            valueRange,
                                            steps
                                    )
                            ),
                            focusRequester
                    ),
                    enabled,
                    interactionSource
            );

            if (steps < 0) {
                throw new IllegalArgumentException("steps should be >= 0".toString());
            }

            // The tap handler is added on top of the semantics chain. The content lambda captures
            // dirty together with the resolved range, colors, ticks, focus requester and
            // callbacks.
            ConstrainedBox.render(
                    ComposedModifiers.composed(
                            semanticsModifier,
                            new SliderTapModifier(
                                    enabled,
                                    valueRange,
                                    steps,
                                    onValueChangeState,
                                    value,
                                    rtl
                            )
                    ),
                    null,
                    false,
                    ComposableLambdaFactory.create(
                            restartComposer,
                            2085116814,
                            new RangeSliderContent(
                                    valueRange,
                                    dirty,
                                    value,
                                    interactionSource,
                                    rtl,
                                    enabled,
                                    tickFractions,
                                    colors,
                                    onValueChangeState,
                                    focusRequester,
                                    onValueChangeFinished
                            )
                    ),
                    restartComposer,
                    3072,
                    6
            );
        }

        ScopeUpdate scope = ((ComposerImpl) restartComposer).endRestartGroup();

        if (scope != null) {
            // The block captures the arguments after their defaults were filled in, together with
            // the original changed and defaultMask.
            scope.block = new SliderRestart(
                    value,
                    onValueChange,
                    modifier,
                    enabled,
                    valueRange,
                    steps,
                    onValueChangeFinished,
                    interactionSource,
                    colors,
                    changed,
                    defaultMask
            );
        }
    }

    /**
     * Draws the thumb as a circle with a shadow inside the given box. It is placed at center-start
     * and shifted along the track by offset. Its elevation follows the active interactions, and
     * its color follows enabled.
     */
    public static final void SliderThumb(
            final BoxScope boxScope,
            final Modifier modifier,
            final float offset,
            MutableInteractionSource interactionSource,
            SliderColors colorState,
            boolean enabled,
            final float thumbSize,
            Composer composer,
            int changed
    ) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(428907178);

        int dirty = changed;

        if ((changed & 0xe) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(boxScope)
                    ? 4
                    : 2;
        }

        if ((changed & 0x70) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(modifier)
                    ? 32
                    : 16;
        }

        if ((changed & 0x380) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(offset)
                    ? 256
                    : 128;
        }

        if ((changed & 0x1c00) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(interactionSource)
                    ? 2048
                    : 1024;
        }

        if ((changed & 0xe000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(colorState)
                    ? 16384
                    : 8192;
        }

        if ((changed & 0x70000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(enabled)
                    ? 131072
                    : 65536;
        }

        if ((changed & 0x380000) == 0) {
            dirty |= ((ComposerImpl) restartComposer).changed(thumbSize)
                    ? 1048576
                    : 524288;
        }

        ComposerImpl skipComposer;
        // The same skip test widened to seven slots: 0x92492 = 599186 means every slot reads 2.
        if ((dirty & 0x2db6db) == 599186 && (skipComposer = (ComposerImpl) restartComposer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // offset is passed as the first padding value, and the result is aligned to the
            // center-start of the box.
            Modifier alignedModifier = boxScope.align(
                    PaddingStyle.padding(
                            ModifierCompanion.INSTANCE,
                            offset,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                    ),
                    Alignment.centerStart
            );

            ComposerImpl composerImpl = (ComposerImpl) restartComposer;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasure.rememberPolicy(Alignment.topStart, false, restartComposer);
            composerImpl.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocals.density);
            LocalLayoutDirection layoutDirection = (LocalLayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
            ViewConfig viewConfiguration = (ViewConfig) composerImpl.consume(CompositionLocals.viewConfiguration);
            Function0 factory = UiNodeSetters.factory;
            Function3 materializer = LayoutMaterializer.materializerOf(alignedModifier);
            // Without a NodeApplier the composer cannot hold this layout node. invalidApplier
            // runs, and if it returns, the throw null that follows still throws, so no node is
            // emitted.
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created on the first insertion; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.nodeExpected = false;
            Updater.set(restartComposer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(restartComposer, density, UiNodeSetters.setDensity);
            Updater.set(restartComposer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updater = NodeUpdates.setAndUpdate(
                    restartComposer,
                    viewConfiguration,
                    UiNodeSetters.setViewConfiguration,
                    composerImpl,
                    restartComposer
            );
            Integer zero = 0;
            ((Function3) materializer).invoke(updater, restartComposer, zero);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-2137368960);
            composerImpl.startReplaceableGroup(-587645648);
            composerImpl.startReplaceableGroup(-492369756);

            Object rememberedList;
            EmptyMarker empty;
            // The list of active interactions is remembered once for the lifetime of the thumb.
            if ((rememberedList = composerImpl.rememberedValue()) == (empty = EmptyMarker.EMPTY)) {
                rememberedList = new InteractionList();
                composerImpl.updateRememberedValue(rememberedList);
            }
            composerImpl.end(false);
            InteractionList interactions = (InteractionList) rememberedList;

            composerImpl.startReplaceableGroup(511388516);
            boolean invalid = composerImpl.changed(interactionSource) | composerImpl.changed(interactions);
            Object effect = composerImpl.rememberedValue();
            // The collector is rebuilt when the source or the list changes. launchedEffect is
            // keyed by interactionSource, so a new source restarts the collection.
            if (invalid || effect == empty) {
                effect = new InteractionCollector(interactionSource, interactions, null);
                composerImpl.updateRememberedValue(effect);
            }
            composerImpl.end(false);
            Effects.launchedEffect(interactionSource, (Function2) effect, restartComposer);

            // Raised while any interaction is active.
            float elevation;
            if (!interactions.isEmpty()) {
                elevation = SliderComponents.TickRadius;
            } else {
                elevation = MinStepSize;
            }

            // Pads the modifier by thumbSize on both axes, adds a ripple indication that takes
            // TrackInset as its float argument, and then adds hover handling on the same
            // interaction source.
            Modifier hoverModifier = InspectableModifiers.composedWith(
                    IndicationModifiers.indication(
                            PaddingModifiers.padSymmetric(
                                    modifier,
                                    thumbSize,
                                    thumbSize
                            ),
                            interactionSource,
                            Ripples.rememberRipple(
                                    false,
                                    SliderComponents.TrackInset,
                                    restartComposer,
                                    54,
                                    4
                            )
                    ),
                    NoInspectorInfo.INSTANCE,
                    new HoverableFactory(
                            interactionSource,
                            true
                    )
            );

            // A disabled thumb gets no shadow whatever its interactions. For example, a pressed
            // thumb gets 6, an idle one gets 1, and a disabled one gets 0.
            if (!enabled) {
                elevation = 0;
            }

            Shape circle = ShapeKeys.CIRCLE;
            Modifier shadowModifier = ShadowModifiers.shadow(
                    hoverModifier,
                    elevation,
                    circle,
                    24
            );

            composerImpl.startReplaceableGroup(-1733795637);
            long thumbColor;
            if (enabled) {
                thumbColor = colorState.thumbColor;
            } else {
                thumbColor = colorState.disabledThumbColor;
            }
            // The chosen color is held in an updated state and read back for the background.
            ValueState thumbColorState = StateSource.rememberUpdated(new ColorValue(thumbColor), composerImpl);
            composerImpl.end(false);

            Spacer.place(
                    Backgrounds.background(
                            shadowModifier,
                            ((ColorValue) thumbColorState.getValue()).value,
                            circle
                    ),
                    restartComposer,
                    0
            );

            // Closes the groups innermost first: the three groups opened after the node, then the
            // node itself with end(true), then the two groups opened before it. The count must
            // match the groups opened above, or the slot table falls out of alignment.
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }

        ScopeUpdate scope = ((ComposerImpl) restartComposer).endRestartGroup();
        if (scope != null) {
            scope.block = new SliderThumbRestart(
                    boxScope,
                    modifier,
                    offset,
                    interactionSource,
                    colorState,
                    enabled,
                    thumbSize,
                    changed
            );
        }
    }

    /**
     * Reads four state colors for the current enabled flag: track and tick, each active and
     * inactive. It passes them to a canvas drawer together with the fractions, the thumb radius in
     * pixels and the stroke width. There is no skip path, so every call reads the colors and
     * draws.
     */
    public static final void SliderTicks(
            final Modifier modifier,
            final SliderColors colorState,
            final boolean enabled,
            final float startFraction,
            final float endFraction,
            final List tickFractions,
            final float thumbPx,
            final float trackStrokeWidth,
            Composer composer,
            int changed
    ) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1833126050);

        ValueState inactiveTrackColor = colorState.trackColor(enabled, false, restartComposer);
        ValueState activeTrackColor = colorState.trackColor(enabled, true, restartComposer);
        ValueState inactiveTickColor = colorState.tickColor(enabled, false, restartComposer);
        ValueState activeTickColor = colorState.tickColor(enabled, true, restartComposer);

        CanvasLayout.draw(
                modifier,
                new TicksDrawer(
                        thumbPx,
                        inactiveTrackColor,
                        trackStrokeWidth,
                        endFraction,
                        startFraction,
                        activeTrackColor,
                        tickFractions,
                        inactiveTickColor,
                        activeTickColor
                ),
                restartComposer,
                changed & 14
        );

        ScopeUpdate scope = ((ComposerImpl) restartComposer).endRestartGroup();
        if (scope != null) {
            scope.block = new SliderTicksRestart(
                    modifier,
                    colorState,
                    enabled,
                    startFraction,
                    endFraction,
                    tickFractions,
                    thumbPx,
                    trackStrokeWidth,
                    changed
            );
        }
    }

    /** The slider's body as its content lambda hands it on. */
    public static final void SliderBody(boolean enabled, float positionFraction, List tickFractions, SliderColors colors, float width,
            MutableInteractionSource interactionSource, UiModifier modifier, Composer composer, int changed) {
        SliderImpl(enabled, positionFraction, tickFractions, colors, width, interactionSource, modifier, composer, changed);
    }

    /**
     * Appends DefaultSliderModifier and lays out a box, then converts sizes with the current
     * density. It draws the ticks with the active part running from 0 to positionFraction, and
     * places the thumb at widthDp × positionFraction. No dirty bits are computed, so the method
     * never skips.
     */
    public static final void SliderImpl(
            final boolean enabled,
            final float positionFraction,
            final List tickFractions,
            final SliderColors colors,
            final float width,
            final MutableInteractionSource interactionSource,
            final Modifier modifier,
            Composer composer,
            int changed
    ) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1679682785);
        Modifier boxModifier = modifier.then(DefaultSliderModifier);
        ComposerImpl composerImpl = (ComposerImpl) restartComposer;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxMeasure.rememberPolicy(Alignment.topStart, false, restartComposer);
        composerImpl.startReplaceableGroup(-1323940314);
        CompositionKey densityLocal = CompositionLocals.density;
        ScreenDensity density = (ScreenDensity) composerImpl.consume(densityLocal);
        LocalLayoutDirection layoutDirection = (LocalLayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
        ViewConfig viewConfiguration = (ViewConfig) composerImpl.consume(CompositionLocals.viewConfiguration);
        Function0 factory = UiNodeSetters.factory;
        Function3 materializer = LayoutMaterializer.materializerOf(boxModifier);
        if (composerImpl.applier instanceof NodeApplier) {
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.nodeExpected = false;
            Updater.set(restartComposer, measurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(restartComposer, density, UiNodeSetters.setDensity);
            Updater.set(restartComposer, layoutDirection, UiNodeSetters.setLayoutDirection);
            NodeUpdater updater = NodeUpdates.setAndUpdate(
                    restartComposer,
                    viewConfiguration,
                    UiNodeSetters.setViewConfiguration,
                    composerImpl,
                    restartComposer
            );
            Integer zero = 0;
            ((Function3) materializer).invoke(updater, restartComposer, zero);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-2137368960);
            DefaultBoxScope boxScope = DefaultBoxScope.INSTANCE;
            composerImpl.startReplaceableGroup(231316251);
            ScreenDensity currentDensity = (ScreenDensity) composerImpl.consume(densityLocal);
            // TrackPadding is converted to pixels; for example, 4 dp becomes 8 px at density 2.
            float trackStrokeWidth = currentDensity.toPx(SliderComponents.TrackPadding);
            float thumbRadius = SliderComponents.ThumbRadius;
            float thumbPx = currentDensity.toPx(thumbRadius);
            // width arrives in pixels. For example, 600 px at density 2 is 300 dp, so a fraction
            // of 0.25 puts the thumb at 75 dp.
            float widthDp = currentDensity.toDp(width);
            float thumbSize = thumbRadius * 2;
            float offset = widthDp * positionFraction;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier trackModifier = companion.then(PaddingModifiers.fillMaxSize);
            // Moves this method's changed slots into SliderTicks' positions. colors moves down 6
            // bits into slot 2, enabled moves up 6 bits into slot 3, and positionFraction moves up
            // 9 bits into slot 5. The constant 0x40c06 puts 6 in the modifier and startFraction
            // slots and 4 in the tickFractions slot.
            int shifted = changed >> 6;
            SliderTicks(
                    trackModifier,
                    colors,
                    enabled,
                    0.0f,
                    positionFraction,
                    tickFractions,
                    thumbPx,
                    trackStrokeWidth,
                    restartComposer,
                    shifted & 0x70 | 0x40c06 | changed << 6 & 0x380 | changed << 9 & 0xe000
            );
            // Moves slots into SliderThumb's positions: interactionSource down 6 bits into slot 4,
            // colors up 3 bits into slot 5, and enabled up 15 bits into slot 6. The constant
            // 0x180036 puts 6 in the boxScope, modifier and thumbSize slots, and leaves offset for
            // the composer to compare.
            SliderThumb(
                    boxScope,
                    companion,
                    offset,
                    interactionSource,
                    colors,
                    enabled,
                    thumbSize,
                    restartComposer,
                    shifted & 0x1c00 | 0x180036 | changed << 3 & 0xe000 | changed << 15 & 0x70000
            );
            // The four flags pair with the three groups opened after the node and the node itself,
            // which takes the true flag; the two end calls that follow close the groups opened
            // before the node.
            GroupEnds.endGroups(composerImpl, false, false, false, true);
            composerImpl.end(false);
            composerImpl.end(false);
            ScopeUpdate scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.block = new SliderImplRestart(
                        enabled,
                        positionFraction,
                        tickFractions,
                        colors,
                        width,
                        interactionSource,
                        modifier,
                        changed
                );
            }
            return;
        }
        // This point is reached only when the applier is not a NodeApplier. In that case no
        // restart block is registered.
        ComposerErrors.invalidApplier();
        throw null;
    }
}
