package unnamed;

import java.nio.ByteBuffer;

public final class MemoryCopy {
    /** Copies length bytes of source from offset into destination at destinationOffset; positions stay. */
    public static void copyTo(ByteBuffer source, ByteBuffer destination, int offset, int length, int destinationOffset) {
        ByteBuffer from = source.duplicate();
        from.position(offset);
        from.limit(offset + length);
        ByteBuffer to = destination.duplicate();
        to.position(destinationOffset);
        to.put(from);
    }
}
