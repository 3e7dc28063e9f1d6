package unnamed

class TypeCastingCollector(
    private val delegate: ValueCollector
) : ValueCollector {
    override suspend fun collect(value: Any?) {
        val status = value as Status
        val active = status as? ActiveStatus
        delegate.collect(ActiveStatusUpdate(active))
    }
}
