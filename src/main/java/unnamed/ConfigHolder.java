/*
 * Mutable holder of four nullable settings, all null after construction.
 */
package unnamed;

public final class ConfigHolder {
    public PackedValue value;
    public Boolean enabled;

    public RangeSpec range;
    public UnitSpec unit;

    public ConfigHolder() {}
}
