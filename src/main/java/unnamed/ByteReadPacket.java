/*
 * Read packet over a chain of pooled chunks, built from a pool, a remaining byte count and a head
 * chunk, with a shared empty instance created when the class loads.
 */
package unnamed;

public final class ByteReadPacket extends PacketReaderBase {
    @Override
    public final String toString() {
        return new StringBuilder().append("ByteReadPacket(").append(getRemaining()).append(" bytes remaining)").toString();
    }

    public ByteReadPacket(ChunkPool pool, long remaining, Chunk head) {
        super(pool, remaining, head);
        initialize();
    }

    public static final ByteReadPacketCompanion Companion = new ByteReadPacketCompanion();

    public static final ByteReadPacket EMPTY;

    static {
        ChunkPool pool = ChunkPool.EMPTY;
        EMPTY = new ByteReadPacket(pool, 0, ChunkPool.EMPTY_HEAD);
    }
}
