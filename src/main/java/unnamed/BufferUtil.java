package unnamed;

import java.nio.ByteBuffer;

public final class BufferUtil {
    /** Leaves the buffer with nothing to read. */
    public static void markEmpty(ByteBuffer buffer) {
        buffer.position(0);
        buffer.limit(0);
    }
}
