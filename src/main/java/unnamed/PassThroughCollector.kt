/*
 * Wraps each emitted DeviceSelection in SelectionChanged and forwards it; any other value, null
 * included, makes the cast throw.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PassThroughCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val painter = value as DeviceSelection
        delegate.emit(SelectionChanged(painter))
    }
}
