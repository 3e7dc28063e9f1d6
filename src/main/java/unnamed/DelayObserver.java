package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;

/** Observable.delay: every signal reaches the observer after the delay, on the worker. */
public final class DelayObserver implements Observer, Disposable {
    public final Observer observer;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;
    public final boolean delayError;
    public Disposable upstream;

    public DelayObserver(Observer observer, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
        this.observer = observer;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.observer.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        this.worker.schedule(() -> this.observer.onNext(t), this.delay, this.unit);
    }

    @Override
    public void onError(Throwable t) {
        this.worker.schedule(new ErrorDispatcher(this, t), this.delayError ? this.delay : 0L, this.unit);
    }

    @Override
    public void onComplete() {
        this.worker.schedule(() -> {
            try {
                this.observer.onComplete();
            } finally {
                this.worker.dispose();
            }
        }, this.delay, this.unit);
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.worker.isDisposed();
    }
}
