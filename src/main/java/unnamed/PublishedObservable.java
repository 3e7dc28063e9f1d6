/*
 * A connectable source: subscribers attach straight to source, while connect picks or installs a
 * live SharedConnection in the shared reference. The first connect call to claim that connection
 * then subscribes it to connectionTarget. Because the reference is passed in from outside, a
 * disposed connection found there is replaced by a new one on the next connect.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishedObservable extends ConnectableObservable {
    public final ObservableSource source;
    public final ObservableSource connectionTarget;
    public final AtomicReference current;

    public PublishedObservable(ObservableSource source, ObservableSource connectionTarget, AtomicReference current) {
        this.source = source;
        this.connectionTarget = connectionTarget;
        this.current = current;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        this.source.subscribe(observer);
    }

    @Override
    public final void connect(Consumer consumer) {
        boolean connectNow;
        SharedConnection slot;
        // Retries until it either reuses a live connection or installs a new one; a failed
        // compareAndSet means another caller changed the slot first, so the loop rereads it.
        while (true) {
            SharedConnection existing = (SharedConnection) this.current.get();
            if (existing == null || existing.isDisposed()) {
                SharedConnection created = new SharedConnection(this.current);
                if (this.current.compareAndSet(existing, created)) {
                    slot = created;
                    break;
                }
            } else {
                slot = existing;
                break;
            }
        }
        // The plain read skips the compareAndSet once the flag is already set; only one connect
        // call per connection can flip it from false to true.
        if (!slot.shouldConnect.get() && slot.shouldConnect.compareAndSet(false, true)) {
            connectNow = true;
        } else {
            connectNow = false;
        }
        // The consumer receives the connection before the target subscription starts, whether or
        // not this call is the one that connects.
        try {
            consumer.accept(slot);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            throw ExceptionHelper.wrapOrThrow(th);
        }
        if (connectNow) {
            this.connectionTarget.subscribe(slot);
        }
    }
}
