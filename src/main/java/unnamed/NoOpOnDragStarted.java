/*
 * Drag-start callback taking a scope, an offset and a continuation; it does nothing and returns
 * Unit. Each invoke casts its arguments, reads the offset's packed value without using it, and
 * runs a fresh instance's body immediately. It therefore completes without ever suspending.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class NoOpOnDragStarted extends SuspendLambda
        implements Function3<Object, Object, Object, Object>
{

    public NoOpOnDragStarted(Continuation continuation)
    {
        super(3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object long1, Object obj2)
    {
        obj = (CoroutineScope)obj;
        long1 = ((Offset) long1).getPackedValue();
        obj2 = (Continuation) obj2;
        NoOpOnDragStarted lb = new NoOpOnDragStarted(((Continuation) (obj2)));
        return lb.invokeSuspend(Unit.INSTANCE);
    }
}
