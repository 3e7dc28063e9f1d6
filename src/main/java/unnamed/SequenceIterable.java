/*
 * Lazy Kotlin Sequence built from a suspending block; each iterator call creates a fresh
 * coroutine, so the sequence can be iterated more than once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Sequence {
    public final Function2 block;

    public SequenceIterable(Function2 suspendBlock) {
        this.block = suspendBlock;
    }

    @Override
    public final Iterator iterator() {
        SequenceBuilderIterator iterator = new SequenceBuilderIterator();
        // The iterator is passed as both receiver and completion; createCoroutineUnintercepted
        // only creates the coroutine, so the block does not start here.
        iterator.nextStep = IntrinsicsKt.createCoroutineUnintercepted(this.block, iterator, iterator);
        return iterator;
    }
}
