/*
 * Splits a stream of byte slices into consecutive chunks of exactly capacity bytes and hands them
 * to a consumer. Bytes that do not fill a chunk are carried in a direct ByteBuffer until a later
 * call completes them, or are emitted as one short chunk when flush is true. Assembled chunks are
 * built in the reusable array field, while input that already lines up with capacity is sliced
 * straight from the caller's array. drainChunks requires fewer than capacity bytes to be carried
 * over.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.nio.ByteBuffer;

public final class BufferChunker {
    public final int capacity;
    /**
     * Carried-over bytes sit between position 0 and the limit, so remaining() is the pending
     * count.
     */
    public ByteBuffer buffer;
    public byte[] array;

    public BufferChunker(final int capacity) {
        this.capacity = capacity;
        final ByteBuffer direct = ByteBuffer.allocateDirect(4096);
        BufferUtil.markEmpty(direct);
        this.buffer = direct;
        this.array = new byte[capacity];
    }

    public final void drainChunks(final ByteSlice chunk, final boolean flush, final Function1 consumer) {
        final int remaining;
        // With nothing pending, an input of exactly capacity bytes is passed on as is.
        if ((remaining = this.buffer.remaining()) == 0) {
            if (chunk.length == this.capacity) {
                consumer.invoke(chunk);
                return;
            }
            // An aligned input is cut without copying: capacity 4 and length 12 give three slices
            // of the caller's array at offsets +0, +4 and +8.
            if (chunk.length > this.capacity && chunk.length % this.capacity == 0) {
                int offset = chunk.offset;
                final int count = chunk.length / this.capacity;
                final byte[] data = chunk.data;
                for (int i = 0; i < count; i++) {
                    consumer.invoke(ByteSlices.wrap(data, offset, this.capacity));
                    offset += this.capacity;
                }
                return;
            }
        }
        // Example: capacity 4, 1 byte pending, 10 new bytes gives total 11, two full chunks and a
        // leftover of 3.
        final int total = chunk.length + remaining;
        final int fullChunks = (int) Math.floor((double) total / this.capacity);
        final int leftover = total % this.capacity;
        if (remaining < this.capacity) {
            int offset = chunk.offset;
            for (int j = 0; j < fullChunks; j++) {
                // Only the first pass can find pending bytes, because it empties the buffer; later
                // passes read 0 and copy a whole capacity from the input.
                final int buffered = this.buffer.remaining();
                if (this.buffer.hasRemaining()) {
                    this.buffer.get(this.array, 0, buffered);
                    this.buffer.position(0);
                    this.buffer.limit(0);
                }
                final int next = offset + (this.capacity - buffered);
                System.arraycopy(chunk.data, offset, this.array, buffered, next - offset);
                // Every assembled chunk wraps the same array, which the next assembled chunk
                // overwrites.
                consumer.invoke(ByteSlices.wrap(this.array, 0, this.capacity));
                offset = next;
            }
            if (leftover > 0) {
                // The buffer is replaced by one twice the leftover size, with the pending bytes
                // copied in and the old limit kept.
                if (leftover > this.buffer.capacity()) {
                    final ByteBuffer grown = ByteBuffer.allocateDirect(leftover * 2);
                    grown.put(this.buffer);
                    grown.position(0);
                    grown.limit(this.buffer.limit());
                    this.buffer = grown;
                }
                // Flushing emits the pending bytes followed by the input tail as one short chunk
                // and leaves the buffer empty.
                if (flush) {
                    final int min = Math.min(leftover, chunk.length);
                    final int tailStart = chunk.length - min;
                    final int destination = leftover - min;
                    if (this.array.length < leftover) {
                        this.array = new byte[leftover];
                    }
                    this.buffer.get(this.array, 0, this.buffer.remaining());
                    this.buffer.position(0);
                    this.buffer.limit(0);
                    System.arraycopy(chunk.data, chunk.offset + tailStart, this.array, destination, min);
                    consumer.invoke(ByteSlices.wrap(this.array, 0, leftover));
                } else {
                    final int min = Math.min(leftover, chunk.length);
                    final int tailStart = chunk.length - min;
                    // Appends the last min input bytes after the pending ones; position returns to
                    // 0 so remaining() counts them all.
                    this.buffer.position(this.buffer.limit());
                    this.buffer.limit(this.buffer.limit() + min);
                    this.buffer.put(chunk.data, chunk.offset + tailStart, min);
                    this.buffer.position(0);
                }
            }
            return;
        }
        // Reached when capacity or more bytes are pending on entry.
        final String message = "assert remain < targetSize (" + remaining + " < " + this.capacity + ")";
        throw new IllegalStateException(message);
    }

}
