package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineMarker {
    /** The value a suspending call returns when it suspended: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
