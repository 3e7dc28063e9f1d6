/*
 * Emits into the collector either the store's data flow, made distinct and configured with the
 * options, or a constant empty Optional when the flag is false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.Optional

internal class ConditionalFlowCollector(
    private val config: SourceConfig,
    private val options: FlowOptions
) {
    suspend fun run(collector: FlowCollector<Any?>, flag: Boolean) {
        val flow = when {
            flag -> {
                // When the flag is true, config.store must be a PreferenceStore, otherwise the
                // cast throws.
                val store = config.store as PreferenceStore
                val stream = store.data()
                val dataflow = DistinctFlow(stream)
                ConfiguredFlow(dataflow, config, options)
            }
            else -> ConstantFlow(Optional.empty())
        }
        collector.emitAll(flow)
    }
}
