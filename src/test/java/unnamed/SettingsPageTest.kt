package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

/** The settings and language page as CacheComposablesKt composes it, over the components of MainKt. */
@OptIn(ExperimentalTestApi::class)
class SettingsPageTest {
    private fun app(): AppModel = testApp().also { it.deviceManager.devices.value = listOf("Null Output") }

    /** The other tests start from the default settings. */
    @AfterEach
    fun clearSettings() = SettingsStore().preferences().clear()

    @Test
    fun rowsChangeTheSettingsAndTheyLastAcrossARestart() = runComposeUiTest {
        app()
        setContent {
            MaterialTheme { CacheComposablesKt.ObserveFunctionValue({ "Settings" }, ComposerImpl.of(currentComposer), 0) }
        }
        onNodeWithText("Settings").assertExists()
        onNodeWithText("1 output device").assertExists()
        val reporting = onNode(isToggleable() and hasAnyAncestor(hasText("Send error reports")))
        reporting.assertIsOn()
        onNodeWithText("Send error reports").performClick()
        reporting.assertIsOff()
        onNode(isToggleable() and hasAnyAncestor(hasText("Multi-session"))).performClick().assertIsOff()

        onNode(hasSetTextAction() and hasText("59101")).performTextReplacement("59150")
        onNodeWithText("Restart the app to apply the changes.").assertExists()
        onNode(hasSetTextAction() and hasText("59150")).performTextReplacement("port")
        onNodeWithText("Not a port: port").assertExists()
        onNodeWithText("OK").performClick()
        onNodeWithText("Not a port: port").assertDoesNotExist()

        // the language menu, then a typed tag; a blank one is refused
        onNodeWithText("English", substring = true).performScrollTo().performClick()
        onNodeWithText("Deutsch (German)").performScrollTo().performClick()
        onNodeWithText("Deutsch (German)").assertExists()
        onNode(hasSetTextAction() and hasText("de")).performTextReplacement(" ")
        onNodeWithText("Apply").performClick()
        onNodeWithText("Tag cannot be blank").assertExists()
        onNodeWithText("OK").performClick()

        onNodeWithText("About").performScrollTo().performClick()
        onNodeWithText("Version 0.27.4", substring = true).assertExists()
        onNodeWithText("OK").performClick()
        onNodeWithText("Version 0.27.4", substring = true).assertDoesNotExist()
        onNodeWithText("Privacy notice").performScrollTo().performClick()
        onNodeWithText("report server", substring = true).assertExists()
        onNodeWithText("OK").performClick()
        onNodeWithText("report server", substring = true).assertDoesNotExist()
        waitForIdle()

        val restarted = SettingsStore()
        assertEquals(false, restarted.getBoolean("error_reporting", true))
        assertEquals(false, restarted.getBoolean("multi_session", true))
        assertEquals(59150, restarted.serverPort())
        assertEquals("de", restarted.getString("language"))
    }

    @Test
    fun loadStateRowOffersItsActionAndRetry() = runComposeUiTest {
        val events = mutableListOf<Any?>()
        var item by mutableStateOf(SourceItem(Loading, ""))
        setContent {
            MaterialTheme { CacheComposablesKt.ShowLoadStateItem(item, { e: Any? -> events.add(e) }, ComposerImpl.of(currentComposer), 0) }
        }
        onNodeWithText("CANCEL").performClick()
        item = SourceItem(RetryState, "")
        onNodeWithText("RETRY").performClick()
        item = SourceItem(FailureState("no sound server"), "")
        onNodeWithText("Dismiss").performClick()
        item = SourceItem(NoneState, "")
        onNodeWithText("RETRY").assertDoesNotExist()
        assertEquals(listOf(Loading, RetryEvent, LoadStateClosed), events)
    }

    @Test
    fun theSystemLanguageCannotBeChosenOnTheDesktop() {
        val error = assertThrows(IllegalStateException::class.java) {
            runComposeUiTest { setContent { CacheComposablesKt.resolveSystemLabel(SystemLocaleOption, ComposerImpl.of(currentComposer)) } }
        }
        assertEquals("System selection not available on Desktop", error.message)
    }

    @Test
    fun useCaseCardsShowTitleTextAndIcon() = runComposeUiTest {
        setContent { MaterialTheme { SettingsViewModel.USE_CASES.forEach { UseCaseCard(it) } } }
        onNodeWithText("Use the phone as a microphone").assertExists()
        onNodeWithText("What the phone hears plays on the PC's output device.").assertExists()
        onNodeWithText("virtual audio device", substring = true).assertExists()
        onNodeWithContentDescription("microphone").assertExists()
        onNodeWithContentDescription("speaker").assertExists()
        assertNull(SettingsViewModel.USE_CASES[0].virtualAudioDeviceNote)
    }

    @Test
    fun theStatusSectionShowsTheRoute() = runComposeUiTest {
        val app = app()
        app.deviceManager.select("Null Output")
        val services = startServices(app)
        try {
            setContent {
                MaterialTheme { CacheComposablesKt.ObserveFunctionValue({ "Settings" }, ComposerImpl.of(currentComposer), 0) }
            }
            fakephone.FakePhone("Route", "127.0.0.35").connect("127.0.0.1:" + app.server.controller.phones.config.port).use { phone ->
                phone.sendTone(440.0, 44100, 3.0)
                waitUntil(timeoutMillis = 5000) { onAllNodesWithText("The phone's sound plays on Null Output", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
            waitUntil(timeoutMillis = 5000) {
                onAllNodesWithText("The PC's sound (the default device) goes to the phones", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            services.runAll()
        }
    }
}
