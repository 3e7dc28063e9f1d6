package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** Single.doOnSuccess: runs the callback on each success before passing the value on. */
public final class DoOnSuccessSingle extends Single {
    public final SingleSource source;
    public final Consumer onSuccess;

    public DoOnSuccessSingle(SingleSource source, Consumer onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new ConsumerObserver(this, observer));
    }
}
