package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AudioRouteTest {
    private val monitor = DeviceInfo(0, 0, "Monitor of Null Output", DeviceDirection.Capture, true, 48000, listOf(48000), 2, RtAudioApi.LINUX_PULSE)

    @Test
    fun resolvesTheRouteOfTheSource() = runBlocking {
        val platformDefault = PlatformFeatures.primaryPlaybackTarget
        val model = AudioViewModel()
        assertEquals(NoRoute, model.route.first())

        model.sourceState.value = SelectedSource(monitor)
        model.active.value = true
        assertEquals(ActiveRoute(RouteKind.Playback, DeviceTarget(monitor), true), model.route.first())

        model.microphone.value = true
        model.sourceState.value = DefaultSource(null)
        PlatformFeatures.primaryPlaybackTarget = false
        assertEquals(ActiveRoute(RouteKind.Microphone, DefaultTarget, true), model.route.first())
        PlatformFeatures.primaryPlaybackTarget = true
        assertEquals(ActiveRoute(RouteKind.Microphone, SystemTarget, true), AudioViewModel().also {
            it.microphone.value = true
            it.active.value = true
            it.sourceState.value = DefaultSource(null)
        }.route.first())
        // a default source with a known device names no target
        model.sourceState.value = DefaultSource(monitor)
        assertEquals(ActiveRoute(RouteKind.Microphone, null, true), model.route.first())
        PlatformFeatures.primaryPlaybackTarget = platformDefault
    }
}
