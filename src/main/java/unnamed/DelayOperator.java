/*
 * Wraps an upstream source so that each subscription is forwarded to it through a DelayObserver
 * built from the stored delay, time unit, scheduler and error flag.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class DelayOperator extends UpstreamOperator {
    public final TimeUnit unit;
    public final long delay;
    public final Scheduler scheduler;
    public final boolean delayError;

    public DelayOperator(ObservableSource upstream, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(upstream);
        this.unit = unit;
        this.delay = delay;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // A fresh scheduler worker is created on every subscription, so separate subscribers never
        // share one worker instance.
        source.subscribe(new DelayObserver(observer, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
    }
}
