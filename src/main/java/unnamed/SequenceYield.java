package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

public final class SequenceYield {
    /** SequenceScope.yield with an explicit continuation: Kotlin code cannot pass one to a suspend call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object yieldValue(SequenceScope scope, Object value, Continuation continuation) {
        return scope.yield(value, continuation);
    }
}
