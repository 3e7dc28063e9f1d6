/*
 * Shared function reference to java.awt.MenuItem.setEnabled(boolean). invoke casts the first
 * argument to MenuItem, unboxes the second as a Boolean and returns Unit; a null flag throws
 * during unboxing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import java.awt.MenuItem;

public final class MenuItemEnabler extends FunctionReferenceImpl implements Function2 {
    public static final MenuItemEnabler INSTANCE = new MenuItemEnabler();

    public MenuItemEnabler() {
        super(2, MenuItem.class, "setEnabled", "setEnabled(Z)V", 0);
    }

    @Override
    public final Object invoke(Object item, Object enabled) {
        ((MenuItem) item).setEnabled((Boolean) enabled);
        return Unit.INSTANCE;
    }
}
