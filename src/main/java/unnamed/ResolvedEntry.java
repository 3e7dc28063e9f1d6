package unnamed;

public final class ResolvedEntry {
    public final EntrySource source;
    public final Object value;
    public final boolean enabled;

    public ResolvedEntry(EntrySource source, Object value, boolean enabled) {
        this.source = source;
        this.value = value;
        this.enabled = enabled;
    }
}
