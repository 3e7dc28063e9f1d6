/*
 * One-argument lambda that ignores its argument, disposes the captured RxJava Disposable and
 * returns Unit; each call disposes again.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class DisposeOnCancel extends Lambda implements Function1 {
    public final Disposable disposable;

    public DisposeOnCancel(Disposable disposableResource) {
        super(1);
        this.disposable = disposableResource;
    }

    @Override
    public final Object invoke(Object obj) {
        this.disposable.dispose();
        return Unit.INSTANCE;
    }
}
