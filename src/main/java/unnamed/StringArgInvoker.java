/*
 * Singleton two-argument function that clears a DefaultClearable and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class StringArgInvoker extends Lambda implements Function2 {
    public static final StringArgInvoker INSTANCE = new StringArgInvoker();

    public StringArgInvoker() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object argument) {
        Clearable clearable = (DefaultClearable) object;
        // The cast means a non-String argument throws ClassCastException before clear runs.
        String value = (String) argument;
        clearable.clear();
        return Unit.INSTANCE;
    }
}
