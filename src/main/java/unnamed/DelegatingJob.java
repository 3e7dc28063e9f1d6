/*
 * Job that forwards every lifecycle, completion, child and coroutine-context call to a wrapped job
 * and returns its results unchanged, while also holding a byte channel. Its own state is just
 * these two references, so cancelling, joining or starting through it acts directly on the wrapped
 * job. Only toString adds anything of its own.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import java.util.concurrent.CancellationException;

public final class DelegatingJob implements Job {
    public final Job job;
    public final ByteChannel channel;

    public DelegatingJob(Job job, ByteChannel channel) {
        this.job = job;
        this.channel = channel;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return this.job.attachChild(child);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        this.job.cancel(cancellationException);
    }

    @Override
    public final Object join(Continuation continuation) {
        // The continuation is handed straight through, so any suspension and resumption happen
        // inside the wrapped job's join.
        return this.job.join(continuation);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ChannelJob[").append(this.job).append(']').toString();
    }

    @Override
    public final Object fold(Object operation, Function2 obj) {
        return this.job.fold(operation, obj);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        // Lookups return the wrapped job's elements, so asking for the Job key yields the inner
        // job, not this wrapper.
        return this.job.get(key);
    }

    @Override
    public final CancellationException getCancellationException() {
        return this.job.getCancellationException();
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Because it reports the inner job's key, this wrapper takes the same context slot as a
        // Job.
        return this.job.getKey();
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        // Both flags pass through, and handlers registered here attach to the wrapped job and are
        // driven by its completion.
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
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return this.job.invokeOnCompletion(handler);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // minusKey and both plus overloads return whatever the inner job produces, so this wrapper
        // itself does not appear in the resulting context.
        return this.job.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.job.plus(context);
    }

    @Override
    public final boolean start() {
        return this.job.start();
    }

    @Override
    public final Job getParent() {
        return this.job.getParent();
    }

    @Override
    public final boolean isCompleted() {
        return this.job.isCompleted();
    }

    @Override
    public final Sequence getChildren() {
        return this.job.getChildren();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        return this.job.getOnJoin();
    }

    @Override
    public final Job plus(Job other) {
        return this.job.plus(other);
    }
}
