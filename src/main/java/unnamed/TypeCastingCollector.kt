/*
 * Casts each value to Status and forwards an ActiveStatusUpdate holding it if it is an
 * ActiveStatus, or null otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TypeCastingCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val status = value as Status
        val active = status as? ActiveStatus
        delegate.emit(ActiveStatusUpdate(active))
    }
}
