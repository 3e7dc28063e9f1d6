package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements IterableSequence {
    public final SuspendBlock block;

    public SequenceIterable(SuspendBlock suspendBlock) {
        this.block = suspendBlock;
    }

    @Override
    public final Iterator iterator() {
        SuspendBlock suspendBlock = this.block;
        FlowEmitter flowEmitter = new FlowEmitter();
        flowEmitter.nextStep = Coroutines.create(suspendBlock, flowEmitter, flowEmitter);
        return flowEmitter;
    }
}
