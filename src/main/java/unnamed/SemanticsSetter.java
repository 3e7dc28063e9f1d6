/*
 * Semantics block that, when applied to a receiver, sets its role if one was given and registers
 * the labelled primary action. It adds a labelled secondary action when one is present, and marks
 * the receiver disabled unless merged is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SemanticsSetter extends Lambda implements Modifier2 {
    public final Function0 action;
    public final String label;
    public final boolean merged;
    public final String secondaryLabel;
    public final RoleValue source;
    public final Function0 secondaryAction;

    public SemanticsSetter(RoleValue source, String label, boolean merged, Function0 action) {
        super(1);
        this.source = source;
        this.label = label;
        this.secondaryAction = null;
        this.secondaryLabel = null;
        this.merged = merged;
        this.action = action;
    }

    @Override // unnamed.Modifier2
    public final Object invoke(Object t) {
        SemanticsReceiver receiver = (SemanticsReceiver) t;
        RoleValue source;
        if ((source = this.source) != null) {
            // A null source leaves the role untouched.
            SemanticsProps.setRole(receiver, source.value);
        }
        String label = this.label;
        PrimaryActionInvoker caller4 = new PrimaryActionInvoker(this.action);
        SemanticsKey clearAndSetSemantics = SemanticsActionKeys.PRIMARY_ACTION;
        // The receiver must be a SemanticsConfig; the action is stored directly in its props under
        // the PRIMARY_ACTION key.
        SemanticsConfig config = (SemanticsConfig) receiver;
        config.props.put(clearAndSetSemantics, new LabeledAction(label, caller4));
        Function0 secondaryAction;
        if ((secondaryAction = this.secondaryAction) != null) {
            String secondaryLabel = this.secondaryLabel;
            SecondaryActionInvoker caller5 = new SecondaryActionInvoker(secondaryAction);
            SemanticsKey overrideDescription = SemanticsActionKeys.SECONDARY_ACTION;
            config.props.put(overrideDescription, new LabeledAction(secondaryLabel, caller5));
        }
        // When merged is false, markDisabled runs after both actions are set.
        if (!this.merged) {
            SemanticsProps.markDisabled(receiver);
        }
        return Unit.INSTANCE;
    }
}
