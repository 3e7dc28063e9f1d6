/*
 * Function that flags the owner's measure state as invalidated, and its layout state as well when
 * one exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResetInvalidateAction extends Lambda implements Function0 {
  public final NodeOwner owner;

  public ResetInvalidateAction(NodeOwner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    LayoutTracker tracker = owner.tracker;
    tracker.measureState.invalidated = true;
    LayoutState layoutState = tracker.layoutState;
    // The layout state may be null, and then only the measure flag is set.
    if (layoutState != null) {
      layoutState.invalidated = true;
    }
    return Unit.INSTANCE;
  }
}
