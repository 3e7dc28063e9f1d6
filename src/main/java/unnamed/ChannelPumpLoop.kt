package unnamed

class ChannelPumpLoop(
    private val resource: SourceChannel,
    private val source: JobContext,
    private val sink: TransferSink
) {
    suspend fun run(scope: WriterScope) {
        resource.use { src ->
            val buffer = IntHolder()
            // Runs until the channel closes, the context stops being active or the counter turns negative
            while (src.isOpen && JobContexts.isActive(source) && buffer.value >= 0) {
                (scope.channel as BufferedChannel).write(1, ChunkTransfer(
                    buffer = buffer,
                    source = src,
                    sink = sink
                ))
            }
        }
    }
}
