/*
 * Immutable triple of a CompositionLocal, the value bound to it and a canOverride flag, all set
 * once in the constructor.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class ResolvedEntry {
    public final CompositionLocal compositionLocal;
    public final Object value;
    public final boolean canOverride;

    public ResolvedEntry(CompositionLocal compositionLocal, Object value, boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.canOverride = canOverride;
    }
}
