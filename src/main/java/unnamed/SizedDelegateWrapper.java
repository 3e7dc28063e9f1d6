/*
 * Forwards size and metadata to a delegate and, around the delegate's apply, records its index on
 * a shared tracker.
 */
package unnamed;

import java.util.Map;

public final class SizedDelegateWrapper implements SizedContent {
    public final SizedContent delegate;
    public final IndexTracker holder;
    public final int index;

    public SizedDelegateWrapper(SizedContent content, IndexTracker tracker, int index) {
        this.delegate = content;
        this.holder = tracker;
        this.index = index;
    }

    @Override // unnamed.SizedContent
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override // unnamed.SizedContent
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // unnamed.SizedContent
    public final Map getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override // unnamed.SizedContent
    public final void apply() {
        // Set before delegating, so code run inside the delegate's apply sees this index. onPlaced
        // then receives the field's value after apply, including any change made during it.
        this.holder.activeIndex = this.index;
        this.delegate.apply();
        this.holder.onPlaced(this.holder.activeIndex);
    }
}
