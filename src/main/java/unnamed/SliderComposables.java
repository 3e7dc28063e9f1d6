/*
 * Composable helpers that remember slider state objects across recompositions. Each reads a
 * remembered slot, builds the object only when the slot is EMPTY, then closes its groups.
 * createSlider delegates to createRangeSlider, which also registers two side effects with the
 * remembered state.
 */
package unnamed;

public abstract class SliderComposables {

    /**
     * Remembers a SliderState in the current group and runs it.
     */
    public static final SliderState createSliderState(Composer composer) {
        ComposerImpl composerImpl;
        Object remembered;
        // EMPTY marks the first composition; later recompositions reuse the stored SliderState.
        if ((remembered = RememberGroups.startAndGet(composerImpl = (ComposerImpl) composer, -840193660, -492369756)) == EmptyMarker.EMPTY) {
            remembered = new SliderState();
            composerImpl.updateRememberedValue(remembered);
        }
        // startAndGet is followed by two endGroup calls, one here and one after compose, and this
        // pairing has to stay intact.
        composerImpl.endGroup(false);
        SliderState it = (SliderState) remembered;

        it.compose(composerImpl, 8);
        composerImpl.endGroup(false);
        return it;
    }

    /**
     * Remembers a RangeSliderState for the given bounds and keeps it in sync with the slider state.
     */
    public static final ObservedValue createRangeSlider(SliderState state, Object start, Object end, SliderSteps steps, SliderSpec spec, Composer composer) {
        ComposerImpl composerImpl;
        Object remembered;
        if ((remembered = RememberGroups.startAndGet(composerImpl = (ComposerImpl) composer, -1695411770, -492369756)) == EmptyMarker.EMPTY) {
            // Built only on first composition, so steps is read once. Later start, end and spec
            // values are passed only to the side effects below.
            remembered = new RangeSliderState(state, start, end, steps, spec);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endGroup(false);
        RangeSliderState rangeSliderState = (RangeSliderState) remembered;
        Effects.sideEffect(new RangeSyncEffect(start, rangeSliderState, end, spec), composerImpl);
        Effects.sideEffect(rangeSliderState, new RangeStateSyncEffect(state, rangeSliderState), composerImpl);
        RangeSliderState rangeSliderState2 = rangeSliderState;
        composerImpl.endGroup(false);
        return rangeSliderState2;
    }

    /**
     * Same as createRangeSlider, starting at zero and ending at endInclusive.
     */
    public static final ObservedValue createSlider(SliderState state, float endInclusive, SliderSpec spec, Composer composer) {
        ComposerImpl composerImpl;
        (composerImpl = (ComposerImpl) composer).startReplaceableGroup(469472752);
        // E.g. endInclusive 10 gives the range 0.0 to 10.0 with NO_STEPS, all inside this method's
        // own replaceable group.
        ObservedValue sliderState = createRangeSlider(state, Float.valueOf(0.0F), Float.valueOf(endInclusive), SliderDefaults.NO_STEPS, spec, composerImpl);
        composerImpl.endGroup(false);
        return sliderState;
    }
}
