/*
 * Copies every remaining byte of a ByteBuffer into a WriteBuffer's memory at its write position
 * and commits them. When the target lacks room, an InsufficientSpaceException is thrown before
 * anything is copied.
 */
package unnamed;

import io.ktor.utils.io.core.InsufficientSpaceException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferCopier {
    public static final void copyInto(final WriteBuffer target, final ByteBuffer byteBuffer) {
        try {
            final int remaining = byteBuffer.remaining();
            final ByteBuffer memory = target.memory;
            final int writePosition = target.writePosition;
            final int space = target.limit - writePosition;
            // Example: limit 100, writePosition 90 leaves space 10, so a source with 11 bytes left
            // is rejected.
            if (space >= remaining) {
                // A writable heap buffer is copied from its backing array; moving position to the
                // limit then marks the source as read.
                if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
                    MemoryCopy.copyTo(ByteBuffer.wrap(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining()).slice().order(ByteOrder.BIG_ENDIAN), memory, 0, byteBuffer.remaining(), writePosition);
                    byteBuffer.position(byteBuffer.limit());
                } else {
                    final int size = byteBuffer.remaining();
                    // Otherwise a window of the target memory is sliced and filled with put, which
                    // itself advances the source to its limit.
                    final ByteBuffer duplicate = memory.duplicate();
                    duplicate.position(writePosition);
                    duplicate.limit(writePosition + size);
                    duplicate.slice().put(byteBuffer);
                }
                // Advances the write position by the byte count measured before copying.
                target.commitWritten(remaining);
                return;
            }
            throw new InsufficientSpaceException("buffer content", remaining, space);
        } catch (final Throwable thrown) {
            // Any throwable is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on generic erasure to throw checked exceptions without declaring or wrapping them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
