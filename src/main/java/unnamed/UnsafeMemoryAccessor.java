package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object object, long offset) {
        if (UnsafeAccess.isBigEndian) {
            return UnsafeAccess.getByteBigEndian(object, offset);
        }
        return UnsafeAccess.getByteLittleEndian(object, offset);
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(obj, offset, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, b);
        }
    }

    @Override
    public final boolean supportsUnsafeOperations() {
        return false;
    }
}
