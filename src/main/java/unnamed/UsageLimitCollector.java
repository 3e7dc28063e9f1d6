/*
 * Flow collector for StopEvents. When an event carries a reason, the numeric code is mapped to a
 * StopReason and the navigator moves to the matching destination. Events without a reason are
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UsageLimitCollector implements FlowCollector<StopEvent> {
    public final Navigator navigator;

    public UsageLimitCollector(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object emit(StopEvent event, Continuation continuation) {
        Destination destination;
        if (!event.hasReason()) {
            return Unit.INSTANCE;
        }
        Navigator navigator = this.navigator;
        StopReason fallbackReason = StopReason.USER_REQUESTED;
        StopReason reason;
        // Codes 0, 1 and 2 map to named reasons. Every other code becomes null and then
        // UNRECOGNIZED.
        switch (event.getReason().code) {
            case 0:
                reason = StopReason.USER_REQUESTED;
                break;
            case 1:
                reason = StopReason.NEED_PREMIUM_FOR_MULTI;
                break;
            case 2:
                reason = StopReason.NEED_PREMIUM_FOR_UNLIMITED_DURATION;
                break;
            default:
                reason = null;
                break;
        }
        if (reason == null) {
            reason = StopReason.UNRECOGNIZED;
        }
        // The switch-map lookup on the reason's ordinal, not the ordinal itself, picks the case: 1
        // gives StopNotice, 2 gives PremiumPrompt, and anything else gives GenericStopNotice.
        switch (Wu.$SwitchMap$unnamed$Uu[reason.ordinal()]) {
            case 1:
                destination = new StopNotice();
                break;
            case 2:
                destination = new PremiumPrompt();
                break;
            case 3:
                destination = new GenericStopNotice();
                break;
            default:
                destination = new GenericStopNotice();
                break;
        }
        ((NavigatorImpl) navigator).navigate(destination);
        return Unit.INSTANCE;
    }
}
