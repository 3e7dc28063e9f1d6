package unnamed;

public abstract class TimeoutOperators {
    public static final ModifierChain applyTimeoutRequest(ModifierChain it, long timeoutMillis, OutlineShape source) {
        SolidBrush brush = new SolidBrush(timeoutMillis);
        int inspectorMode = DebugInspector.mode;
        return it.then(new FillElement(
                brush,
                null, 1.0F,
                source, NoInspectorInfo.INSTANCE,
                null));
    }
}
