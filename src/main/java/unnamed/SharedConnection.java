package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The connection of a published source: one upstream subscription relayed to every observer in it. */
public final class SharedConnection implements Observer, Disposable {
    public final AtomicReference current;
    public final AtomicBoolean shouldConnect = new AtomicBoolean();
    public final AtomicReference upstream = new AtomicReference();
    public final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public SharedConnection(AtomicReference current) {
        this.current = current;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public void onNext(Object t) {
        for (Observer o : this.observers) {
            o.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.current.compareAndSet(this, null);
        for (Observer o : this.observers) {
            o.onError(e);
        }
        this.observers.clear();
    }

    @Override
    public void onComplete() {
        this.current.compareAndSet(this, null);
        for (Observer o : this.observers) {
            o.onComplete();
        }
        this.observers.clear();
    }

    @Override
    public void dispose() {
        this.observers.clear();
        this.current.compareAndSet(this, null);
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
}
