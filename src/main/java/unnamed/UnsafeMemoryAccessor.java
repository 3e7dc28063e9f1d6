/*
 * MemoryAccessor over sun.misc.Unsafe whose byte reads and writes go through the big- or
 * little-endian UnsafeAccess helper, chosen by UnsafeAccess.isBigEndian. supportsUnsafeOperations
 * reports false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object object, long offset) {
        // The byte order flag is checked on every call, and the matching helper does the access at
        // the given offset of object.
        if (UnsafeAccess.isBigEndian) {
            return UnsafeAccess.getByteBigEndian(object, offset);
        }
        return UnsafeAccess.getByteLittleEndian(object, offset);
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(object, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(object, offset, value);
        }
    }

    @Override
    public final boolean supportsUnsafeOperations() {
        return false;
    }
}
