/*
 * SettingsBase with null passed to the parent constructor and nothing added.
 */
package unnamed;

public final class DefaultSettings extends SettingsBase {
    public DefaultSettings() {
        super(null);
    }
}
