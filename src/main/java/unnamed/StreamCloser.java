package unnamed;

import com.portaudio.BlockingStream;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

public final class StreamCloser
        extends Lambda implements Function0
{

    public final Ref.BooleanRef state;
    public final BlockingStream stream;

    public StreamCloser(Ref.BooleanRef state, BlockingStream stream)
    {
        super(0);
        this.state = state;
        this.stream = stream;
    }

    /**
     * abort runs only when state.element is set. Each step has its own try, so a failed abort still
     * lets close run. Failures are logged, never rethrown.
     */
    @Override
    public final Object invoke()
    {
        try
        {
            if (state.element)
            {
                stream.abort();
            }
        } catch (Throwable throwable)
        {
            AppLog.INSTANCE.logError("Failed to abort the stream", throwable);
        }
        try
        {
            stream.close();
        } catch (Throwable throwable1)
        {
            AppLog.INSTANCE.logError("Failed to close the stream", throwable1);
        }
        return Unit.INSTANCE;
    }
}
