/*
 * Compose helper lambda that is true when the flag state holds true or the value state holds any
 * non-null value.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResultPresenceCheck extends Lambda implements Function0 {
    public final State flagRef;
    public final State valueRef;

    public ResultPresenceCheck(State valueHolder, State flagState) {
        super(0);
        this.valueRef = valueHolder;
        this.flagRef = flagState;
    }

    @Override
    public final Object invoke() {
        // The flag is read first and short-circuits the value read; a null flag value would throw
        // when unboxed.
        return (Boolean) this.flagRef.getValue() || this.valueRef.getValue() != null;
    }
}
