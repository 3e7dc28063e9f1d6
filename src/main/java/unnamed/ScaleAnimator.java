package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Scroll adapter for a list that treats every item as having the same size, given by {@link #getScale()}.
 */
public final class ScaleAnimator implements ScrollAdapter {
    public final ListState source;
    public final DerivedState scale;

    public ScaleAnimator(ListState source) {
        this.source = source;
        this.scale = (DerivedState) StateSource.derived(new ScaleComputation(this));
    }

    /**
     * Current offset: first visible index times the item size, plus the scroll offset inside that item.
     */
    @Override
    public float currentValue() {
        return (float) (this.source.scrollPosition.index() * this.getScale() +
                this.source.scrollPosition.scrollOffset());
    }

    @Override
    public Object animateTo(
            int animationOffset,
            float position,
            Continuation continuation
    ) {
        float abs = position - currentValue();

        // Short distances are scrolled directly.
        if (Math.abs(abs) <= animationOffset) {

            Object a = ScrollHelper.scrollBy(
                    this.source,
                    abs,
                    continuation
            );

            return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
        }

        double trim = Ranges.coerceInDouble(
                position,
                0.0,
                offsetOf(animationOffset)
        );

        double scale2 = getScale();
        int trimIndex = (int) (trim / scale2);

        if (trimIndex < 0) {
            trimIndex = 0;
        }

        int max = this.source.layoutInfo().totalCount() - 1;

        if (trimIndex > max) {
            trimIndex = max;
        }

        double childScroll = trim - (
                trimIndex * scale2
        );

        int trimScroll = (int) childScroll;

        if (trimScroll < 0) {
            trimScroll = 0;
        }

        Object a2 = this.source.scrollToItem(
                trimIndex,
                trimScroll,
                continuation
        );

        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (a2 != obj2) {
            a2 = Unit.INSTANCE;
        }

        return a2 == obj2 ? obj2 : Unit.INSTANCE;
    }

    /**
     * Largest reachable offset for a container of the given size, never below 0.
     */
    @Override
    public float offsetOf(int distance) {

        float pos = (float) (
                getScale() * this.source.layoutInfo().totalCount() +
                        this.source.layoutInfo().beforePadding() +
                        this.source.layoutInfo().afterPadding() -
                        distance
        );

        if (pos < 0.0f) {
            pos = 0.0f;
        }

        return pos;
    }

    public final float getScale() {
        return ((Number) this.scale
                .getValue())
                .floatValue();
    }
}
