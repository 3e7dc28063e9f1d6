package unnamed;

public final class MultiSessionEnabled extends SessionSetting {
    public final boolean enabled;

    public MultiSessionEnabled(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "IsMultiSessionEnabled(enabled=" + this.enabled + ")";
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiSessionEnabled)) return false;
        MultiSessionEnabled multiSessionEnabled = (MultiSessionEnabled) other;
        if (this.enabled != multiSessionEnabled.enabled) return false; else return true;
    }
}
