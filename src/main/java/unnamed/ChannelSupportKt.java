package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelSupportKt {

    public static final Symbol NONE;

    public static final Symbol PENDING;

    static {
        NONE = new Symbol("NONE");
        PENDING = new Symbol("PENDING");
    }

    /**
     * Null is stored as NULL, so the flow never holds a raw null.
     */
    public static final MutableStateFlow wrapValue(Object value) {
        if (value == null) {
            value = NullSurrogateKt.NULL;
        }
        return StateFlowKt.MutableStateFlow(value);
    }

    public static final Flow fuseStateFlow(StateFlow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        // The flow is returned unchanged only for capacity 0, 1 or BUFFERED with DROP_OLDEST. Every
        // other combination is fused.
        if ((!(capacity >= 0 && capacity < 2) && capacity != Channel.BUFFERED) || overflow != BufferOverflow.DROP_OLDEST) {
            return SharedFlowKt.fuseSharedFlow(flow, context, capacity, overflow);
        }
        return flow;
    }
}
