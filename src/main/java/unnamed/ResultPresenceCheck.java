package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResultPresenceCheck extends Lambda implements Function0 {
    public final FlagState flagRef;
    public final ValueHolder valueRef;

    public ResultPresenceCheck(ValueHolder valueHolder, FlagState flagState) {
        super(0);
        this.valueRef = valueHolder;
        this.flagRef = flagState;
    }

    @Override
    public final Object invoke() {
        return (Boolean) this.flagRef.getValue() || this.valueRef.getValue() != null;
    }
}
