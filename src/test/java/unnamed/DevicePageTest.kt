package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** The device page as renderRoute shows it, over the device part of the components MainKt creates. */
@OptIn(ExperimentalTestApi::class)
class DevicePageTest {
    private val events = mutableListOf<Any?>()

    @Test
    fun selectorListsTheDevicesAndKeepsThePick() = runComposeUiTest {
        val app = testApp()
        app.deviceManager.devices.value = listOf("Speakers", "Headphones")
        setContent {
            MaterialTheme {
                Column { ScreenComposablesKt.renderRoute({ event: Any? -> events.add(event) }, ComposerImpl.of(currentComposer), 0) }
            }
        }
        // nothing chosen yet: the first device shows; the menu lists both
        onNodeWithText("Speakers").performClick()
        waitForIdle()
        assertEquals(2, onAllNodesWithText("Speakers").fetchSemanticsNodes().size)
        onNodeWithText("Headphones").performClick()
        waitForIdle()
        assertEquals("Headphones", app.deviceManager.selected.value)
        assertEquals("Headphones", app.platform.settings().getString(DeviceManager.OUTPUT_DEVICE))
        onNodeWithText("Headphones").assertExists()
        assertEquals(0, onAllNodesWithText("Speakers").fetchSemanticsNodes().size)

        // the card leads back: the page sends BackEvent to its handler
        onNodeWithText("< Back").performClick()
        waitForIdle()
        assertEquals(listOf<Any?>(BackEvent.INSTANCE), events)
    }

    @Test
    fun noDevicesShowsThePlaceholderRow() = runComposeUiTest {
        setContent {
            MaterialTheme {
                val state = PageUiState(PageTitle("Output device"), NoDeviceSelected.INSTANCE, false, false, null)
                ScreenComposablesKt.renderMenu(state, { event: Any? -> events.add(event) }, ComposerImpl.of(currentComposer), 0)
            }
        }
        onNodeWithText(ResourceKeys.label.resolve()).assertExists()
    }
}
