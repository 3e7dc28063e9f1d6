package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** What the app sends: nothing, the default source (or its device), or a chosen device. */
sealed interface SourceState

object NoSource : SourceState

class DefaultSource(@JvmField val device: DeviceInfo?) : SourceState

class SelectedSource(@JvmField val device: DeviceInfo) : SourceState

enum class RouteKind { Microphone, Playback }

/** Where the route's sound goes to or comes from, as the status shows it. */
sealed interface RouteTarget

/** The whole system's sound. */
object SystemTarget : RouteTarget

/** The system's default device. */
object DefaultTarget : RouteTarget

data class DeviceTarget(@JvmField val device: DeviceInfo) : RouteTarget

/** The route shown in the status line. */
sealed interface AudioRoute

object NoRoute : AudioRoute

data class ActiveRoute(@JvmField val kind: RouteKind, @JvmField val target: RouteTarget?, @JvmField val active: Boolean) : AudioRoute

/** The audio screen's state: the source, whether the phone's microphone is the route, whether it runs. */
class AudioViewModel {
    @JvmField val sourceState = MutableStateFlow<SourceState>(NoSource)
    @JvmField val microphone = MutableStateFlow(false)
    @JvmField val active = MutableStateFlow(false)

    @Suppress("UNCHECKED_CAST")
    @JvmField val route: Flow<AudioRoute> =
        combine(sourceState, microphone, active, AudioStateResolver(this, null) as suspend (SourceState, Boolean, Boolean) -> AudioRoute)
}
