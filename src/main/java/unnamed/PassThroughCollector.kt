package unnamed

class PassThroughCollector(
    private val delegate: ValueCollector
) : ValueCollector {
    override suspend fun collect(value: Any?) {
        val painter = value as Painter
        delegate.collect(SelectionChanged(painter))
    }
}
