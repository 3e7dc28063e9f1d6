package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import java.util.Optional
import java.util.prefs.Preferences

/** The settings of a Preferences node as a flow of snapshots (key to value), a new one on each change. */
class PreferenceStore(private val preferences: Preferences) {
    private val snapshots = MutableStateFlow(snapshot())

    init {
        preferences.addPreferenceChangeListener { snapshots.value = snapshot() }
    }

    fun data(): Flow<Map<String, String>> = snapshots

    private fun snapshot(): Map<String, String> = preferences.keys().associateWith { preferences.get(it, null) }
}

/** One setting of [store] (a PreferenceStore) under [key]. */
class SourceConfig(@JvmField val store: Any, @JvmField val key: String) {
    /**
     * The setting while the flag setting [enabledKey] is on, parsed by [options], Optional.empty() while it is
     * off or unset; follows both.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun values(enabledKey: String, options: FlowOptions): Flow<Any?> =
        (store as PreferenceStore).data().map { it[enabledKey].toBoolean() }.distinctUntilChanged()
            .transformLatest { on -> ConditionalFlowCollector(this@SourceConfig, options).run(this, on) }
}

/** How a setting's stored text becomes its value. */
class FlowOptions(@JvmField val parse: Function1<String, Any?>)

class DistinctFlow(upstream: Flow<Any?>) : Flow<Any?> by upstream.distinctUntilChanged()

/** A flow of a single optional setting. */
class ConstantFlow(value: Optional<Any>) : Flow<Any?> by flowOf(value)

/** The setting of [config] in each snapshot of [snapshots], as an Optional. */
class ConfiguredFlow(snapshots: Flow<Any?>, config: SourceConfig, options: FlowOptions) : Flow<Any?> by snapshots.map({
    Optional.ofNullable((it as Map<*, *>)[config.key]?.let { value -> options.parse(value as String) })
})
