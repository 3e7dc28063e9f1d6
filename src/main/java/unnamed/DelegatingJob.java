package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public final class DelegatingJob implements JobHandle {
    public final JobHandle job;
    public final ChannelOwner parent;

    public DelegatingJob(JobHandle job, ChannelOwner parent) {
        this.job = job;
        this.parent = parent;
    }

    @Override
    public final ChildHandle attachChild(ChildTask child) {
        return this.job.attachChild(child);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        this.job.cancel(cancellationException);
    }

    @Override
    public final Object join(Resumable continuation) {
        return this.job.join(continuation);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ChannelJob[").append(this.job).append(']').toString();
    }

    @Override
    public final Object fold(Object operation, BinaryFunction obj) {
        return this.job.fold(operation, obj);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.job.get(key);
    }

    @Override
    public final CancellationException getCancellationException() {
        return this.job.getCancellationException();
    }

    @Override
    public final ContextKey getKey() {
        return this.job.getKey();
    }

    @Override
    public final CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return this.job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final boolean isActive() {
        return this.job.isActive();
    }

    @Override
    public final boolean isCancelled() {
        return this.job.isCancelled();
    }

    @Override
    public final CompletionHandle invokeOnCompletion(Function1 handler) {
        return this.job.invokeOnCompletion(handler);
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return this.job.minusKey(key);
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        return this.job.plus(context);
    }

    @Override
    public final boolean start() {
        return this.job.start();
    }
}
