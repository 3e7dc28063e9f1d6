package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/** The main window as collectStateScreen shows it, over the components MainKt creates. */
@OptIn(ExperimentalTestApi::class)
class MainScreenTest {
    private fun androidx.compose.ui.test.ComposeUiTest.show() = setContent {
        MaterialTheme { ComposeScreens.collectStateScreen({ _: Any? -> }, ComposerImpl.of(currentComposer), 0) }
    }

    @Test
    fun statusSliderLevelAndFooterFollowTheComponents() = runComposeUiTest {
        val app = testApp()
        app.audioRouter.input.capturing.value = true
        app.connectionManager.status.value = StatusWithValue(2)
        show()
        onNodeWithText("Connected").assertExists()
        onNodeWithText("Phones connected: 2").assertExists()
        onNodeWithText("Loud").assertExists()

        // a move of the slider sets the level that the audio part uses; the indicator follows
        onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(0.3f) }
        waitForIdle()
        assertEquals(0.3f, app.audioRouter.level.value, 0.01f)
        onNodeWithText("Quiet").assertExists()

        // without phones the footer says what to do; with no sound routed the slider goes
        app.connectionManager.status.value = StatusIdle
        app.audioRouter.input.capturing.value = false
        waitForIdle()
        onNodeWithText(ResourceKeys.noPhones.resolve()).assertExists()
        onNodeWithText(ResourceKeys.levelIdle.resolve()).assertExists()
        onNodeWithText("Quiet").assertDoesNotExist()

        // the progress loader shows while a stream is prepared
        app.streams.progress.value = 0.5f
        waitForIdle()
        onNodeWithText("Preparing the stream: 50 %").assertExists()
    }

    @Test
    fun overlayConfirmsAndDismisses() = runComposeUiTest {
        val app = testApp()
        show()
        // the premium prompt from a phone: confirming closes it, and nothing grants premium
        app.server.controller.navigator.navigate(PremiumPrompt())
        waitForIdle()
        onNodeWithText(ResourceKeys.premiumText.resolve()).assertExists()
        onNodeWithText("OK").performClick()
        waitForIdle()
        onNodeWithText(ResourceKeys.premiumText.resolve()).assertDoesNotExist()
        assertNull(app.connectionManager.overlay.value)

        var confirmed = 0
        app.connectionManager.overlay.value = OverlayState("Premium", "Get premium?", Runnable { confirmed++ })
        waitForIdle()
        onNodeWithText("OK").performClick()
        waitForIdle()
        assertEquals(1, confirmed)

        app.connectionManager.overlay.value = OverlayState("Premium", "Get premium?", Runnable { confirmed++ })
        waitForIdle()
        onNodeWithText("Cancel").performClick()
        waitForIdle()
        assertEquals(1, confirmed)
        assertNull(app.connectionManager.overlay.value)
    }

    @Test
    fun errorBannersRetryTheServer() = runComposeUiTest {
        val app = testApp()
        var restarts = 0
        app.server.restart = Runnable { restarts++ }
        app.server.error.value = NetworkError("offline")
        show()
        onNodeWithText(ResourceKeys.errorTitle.resolve()).assertExists()
        onNodeWithText("Retry").performClick()
        waitForIdle()
        assertEquals(1, restarts)
        onNodeWithText(ResourceKeys.errorTitle.resolve()).assertDoesNotExist()

        // a cause with a code: the caption and the code's title, and the same retry
        app.server.error.value = ErrorCodeCause("bind", 7)
        waitForIdle()
        onNodeWithText("Server error").assertExists()
        onNodeWithText("Error 7").assertExists()
        onNodeWithText("Retry").performClick()
        waitForIdle()
        assertEquals(2, restarts)
    }
}
