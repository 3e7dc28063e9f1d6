/*
 * Singleton function that turns a Throwable into a Completable that fails with it. The Completable
 * goes through RxJavaPlugins.onAssembly so assembly hooks apply.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ErrorToFailure extends Lambda implements Function1 {
    public static final ErrorToFailure INSTANCE = new ErrorToFailure();

    public ErrorToFailure() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return RxJavaPlugins.onAssembly(new CompletableError((Throwable) p1));
    }
}
