package unnamed;

import sun.misc.Unsafe;

/** Reads and writes raw memory of objects through Unsafe. */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte getByte(Object object, long offset);

    public abstract void putByte(Object object, long offset, byte value);

    public abstract boolean supportsUnsafeOperations();
}
