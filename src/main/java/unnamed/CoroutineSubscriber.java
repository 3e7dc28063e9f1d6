/*
 * Runs a block as a coroutine that writes into a channel and starts only when first needed. The
 * constructor wraps the Function2 block in an unstarted continuation. emit, emitSuspending and
 * catchError each call start() first, and onStart then launches that stored continuation in a
 * cancellable way. Values go into the channel through send or trySend.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class CoroutineSubscriber extends ChannelCoroutine {
    public Continuation subscription;

    public CoroutineSubscriber(CoroutineContext scope, Channel channel, Function2 initialValue) {
        super(scope, channel, false);
        this.subscription = CoroutineIntrinsics.createUnintercepted(initialValue, this, this);
    }

    @Override
    public final void onStart() {
        Cancellable.startCancellable(this.subscription, this);
    }

    @Override
    public final Object emitSuspending(Object value, Continuation continuation) {
        start();
        Object emit = channel.send(value, continuation);
        // A suspended send passes the COROUTINE_SUSPENDED marker back to the caller, so the call
        // resumes later. Any other result means the send finished, and Unit is returned.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED
                ? emit
                : Unit.INSTANCE;
    }

    @Override
    public final boolean catchError(Throwable error) {
        // The channel is closed with the error before start() runs, and the result of close is
        // what this method returns.
        boolean closed = channel.close(error);
        start();
        return closed;
    }

    @Override
    public final Object emit(Object value) {
        start();
        return channel.trySend(value);
    }
}
