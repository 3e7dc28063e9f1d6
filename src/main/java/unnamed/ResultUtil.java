package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultUtil {
    /** Rethrows the failure that a resumed coroutine received; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
