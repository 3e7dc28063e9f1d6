package unnamed;

import java.nio.ByteBuffer;

/** A buffer written from writePosition up to limit; commitWritten moves writePosition past the written bytes. */
public class WriteBuffer {
    public final ByteBuffer memory;
    public int writePosition;
    public int limit;

    public WriteBuffer(ByteBuffer memory) {
        this.memory = memory;
        this.limit = memory.limit();
    }

    public final void commitWritten(int count) {
        int newPosition = this.writePosition + count;
        if (count < 0 || newPosition > this.limit) {
            throw new IllegalArgumentException("Unable to write " + count + " bytes: not enough space (" + (this.limit - this.writePosition) + " bytes left)");
        }
        this.writePosition = newPosition;
    }
}
