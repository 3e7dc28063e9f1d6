package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class ResolvedEntry {
    public final CompositionLocal source;
    public final Object value;
    public final boolean enabled;

    public ResolvedEntry(CompositionLocal source, Object value, boolean enabled) {
        this.source = source;
        this.value = value;
        this.enabled = enabled;
    }
}
