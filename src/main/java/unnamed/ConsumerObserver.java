/*
 * Wraps a downstream SingleObserver so the parent's onSuccess consumer runs on each value before
 * it is passed on. Subscription and errors go straight through to the downstream observer.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class ConsumerObserver implements SingleObserver {

    public final DoOnSuccessSingle parent;
    public final SingleObserver downstream;

    public ConsumerObserver(DoOnSuccessSingle parent, SingleObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object t) {
        // a failing callback is passed on as an error instead of the value
        try {
            this.parent.onSuccess.accept(t);
        } catch (Throwable ex) {
            // Fatal throwables are rethrown at once; any other failure becomes the downstream
            // error.
            Exceptions.throwIfFatal(ex);
            this.downstream.onError(ex);
            // Returning here ensures the downstream never gets both onError and onSuccess.
            return;
        }
        this.downstream.onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
