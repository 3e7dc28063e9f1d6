package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SlotSubscriber extends ConnectableSource {
    public final ValueSource source;
    public final ValueSource connectionTarget;
    public final AtomicReference current;

    public SlotSubscriber(ValueSource source, ValueSource connectionTarget, AtomicReference current) {
        this.source = source;
        this.connectionTarget = connectionTarget;
        this.current = current;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.source.subscribe(observer);
    }

    @Override
    public final void connect(ValueConsumer consumer) {
        boolean connectNow;
        SharedConnection slot;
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
        if (!slot.shouldConnect.get() && slot.shouldConnect.compareAndSet(false, true)) {
            connectNow = true;
        } else {
            connectNow = false;
        }
        try {
            ((ConnectionConsumer) consumer).accept(slot);
        } catch (Throwable th) {
            ExceptionUtil.throwIfFatal(th);
            throw ExceptionWrapper.wrap(th);
        }
        if (connectNow) {
            this.connectionTarget.subscribe(slot);
        }
    }
}
