/*
 * Maps a list's scroll state onto a scrollbar's continuous pixel range by treating every item as
 * one uniform size, read from a derived state built once in the constructor. Offsets are the first
 * visible index times that size plus the pixel offset inside the item. scrollTo scrolls by the
 * pixel difference for short moves and otherwise turns the target back into an item index plus
 * inner offset.
 */
package unnamed;

import androidx.compose.foundation.ScrollbarAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.RangesKt;

/**
 * Scroll adapter for a list that treats every item as having the same size, given by {@link #getAverageItemSize()}.
 */
public final class ListScrollbarAdapter implements ScrollbarAdapter {
    public final ListState source;
    public final DerivedState averageItemSize;

    public ListScrollbarAdapter(ListState source) {
        this.source = source;
        this.averageItemSize = (DerivedState) StateSource.derived(new AverageVisibleItemSize(this));
    }

    /**
     * Current offset: first visible index times the item size, plus the scroll offset inside that item.
     */
    @Override
    public float getScrollOffset() {
        return (float) (this.source.scrollPosition.index() * this.getAverageItemSize() +
                this.source.scrollPosition.scrollOffset());
    }

    @Override
    public Object scrollTo(
            int containerSize,
            float position,
            Continuation continuation
    ) {
        // Signed pixel distance from the current offset to the target, so its sign gives the
        // scroll direction.
        float abs = position - getScrollOffset();

        // Short distances are scrolled directly.
        if (Math.abs(abs) <= containerSize) {

            Object a = ScrollHelper.scrollBy(
                    this.source,
                    abs,
                    continuation
            );

            return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
        }

        // Longer jumps clamp the target into 0 to maxScrollOffset first, then split it by the item
        // size: with size 50, target 260 gives index 5 and inner offset 10.
        double trim = RangesKt.coerceIn(
                position,
                0.0,
                maxScrollOffset(containerSize)
        );

        double scale2 = getAverageItemSize();
        int trimIndex = (int) (trim / scale2);

        if (trimIndex < 0) {
            trimIndex = 0;
        }

        // The index is capped at the last item, so a clamped target can leave an inner offset
        // larger than one item.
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

        // Either the suspension marker is passed through so the coroutine resumes later, or Unit
        // is returned once scrolling finished without suspending.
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
    public float maxScrollOffset(int containerSize) {

        // Example: size 50, 10 items, paddings 8 and 12, container 200 gives 500 + 20 - 200 = 320.
        float pos = (float) (
                getAverageItemSize() * this.source.layoutInfo().totalCount() +
                        this.source.layoutInfo().beforePadding() +
                        this.source.layoutInfo().afterPadding() -
                        containerSize
        );

        if (pos < 0.0f) {
            pos = 0.0f;
        }

        return pos;
    }

    public final float getAverageItemSize() {
        return ((Number) this.averageItemSize
                .getValue())
                .floatValue();
    }
}
