package unnamed;

public abstract class ChannelSupportKt {

    public static final NamedSymbol NONE;

    public static final NamedSymbol PENDING;

    static {
        NONE = new NamedSymbol("NONE");
        PENDING = new NamedSymbol("PENDING");
    }

    /**
     * Null is stored as NullMarker.NULL, so the flow never holds a raw null.
     */
    public static final MutableValueFlow wrapValue(Object obj) {
        if (obj == null) {
            obj = NullMarker.NULL;
        }
        return new MutableValueFlow(obj);
    }

    public static final FlowSource createChannel(StateFlowSource flow, ContextData context, int capacity, OverflowPolicy overflow) {
        // The flow is returned unchanged only for capacity 0, 1 or -2 with DROP_OLDEST. Every
        // other combination is fused.
        if ((!(capacity >= 0 && capacity < 2) && capacity != -2) || overflow != OverflowPolicy.DROP_OLDEST) {
            return FlowFusion.fuse(flow, context, capacity, overflow);
        }
        return flow;
    }
}
