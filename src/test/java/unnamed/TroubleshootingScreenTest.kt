package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class TroubleshootingScreenTest {
    @Test
    fun errorContentShowsCodeTitleAndFolderAndRetries() = runComposeUiTest {
        var retries = 0
        setContent {
            MaterialTheme {
                // defaults 65: modifier and the detail text left out, as the main window calls it
                TroubleshootingScreens.ErrorContent(null, ErrorCodeState("E-42"), "Could not start", "Retry", { retries++ }, "/tmp/cache", null,
                    ComposerImpl.of(currentComposer), 0, 65)
            }
        }
        onNodeWithText("E-42").assertIsDisplayed()
        onNodeWithText("Could not start").assertIsDisplayed()
        onNodeWithText("/tmp/cache").assertIsDisplayed()
        onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
    }

    @Test
    fun screenShowsBothBulletListsInOrderAndTheSupportLinks() = runComposeUiTest {
        var clicks = 0
        setContent {
            MaterialTheme {
                TroubleshootingScreens.TroubleshootingScreen(null, "The phone does not connect", listOf("Same network", "Firewall open"), listOf("Restart the app"),
                    "Done", { clicks++ }, null, ComposerImpl.of(currentComposer), 0)
            }
        }
        val first = onNodeWithText(ResourceKeys.FirstListTitle.resolve()).getBoundsInRoot()
        val bullet = onNodeWithText("Firewall open").getBoundsInRoot()
        val second = onNodeWithText(ResourceKeys.SecondListTitle.resolve()).getBoundsInRoot()
        assertTrue(first.bottom <= onNodeWithText("Same network").getBoundsInRoot().top)
        assertTrue(bullet.bottom <= second.top)
        assertTrue(second.bottom <= onNodeWithText("Restart the app").getBoundsInRoot().top)
        onNodeWithText("https://docs.product.example/faq").assertIsDisplayed()
        onNodeWithText("support@product.example").assertIsDisplayed()
        onNodeWithText("Done").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun theHelpTabShowsTheServerErrorAndItsButtonStartsTheServer() = runComposeUiTest {
        val app = testApp()
        val held = java.net.ServerSocket(app.server.controller.phones.config.port)
        app.server.retry() // as the background services start it: the port is in use
        setContent { WindowPages() }
        onNodeWithText("Help").performClick()
        onNodeWithText(ResourceKeys.errorTitle.resolve()).assertIsDisplayed()
        onNodeWithText("1").assertIsDisplayed()
        onNodeWithText(ResourceKeys.helpFirst[0].resolve()).assertIsDisplayed()
        onNodeWithText(ResourceKeys.helpSecond[1].resolve()).assertIsDisplayed()
        onNodeWithText("support@product.example").assertIsDisplayed()
        held.close()
        onNodeWithText("Retry").performClick()
        onNodeWithText(ResourceKeys.helpRunning.format(java.util.Locale.getDefault(), held.localPort)).assertIsDisplayed()
        onNodeWithText("1").assertDoesNotExist()
        app.server.stop()
    }

    @Test
    fun aClickOnTheFolderInTheErrorContentReportsWhyTheDesktopCannotOpenIt() = runComposeUiTest {
        val app = testApp()
        val reports = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        ErrorReports.hub.baseSink = object : ErrorSink {
            override fun report(throwable: Throwable, fatal: Boolean) { reports.add(throwable) }
            override fun recordEvent(name: String, details: Any?) {}
        }
        app.server.error.value = NetworkError("port in use")
        setContent { WindowPages() }
        onNodeWithText(FileSystemHolder.cacheDir.absolutePath).performClick()
        for (i in 0 until 100) if (reports.isEmpty()) Thread.sleep(50)
        ErrorReports.hub.baseSink = null
        assertTrue(reports.isNotEmpty())
        onNodeWithText(ResourceKeys.errorTitle.resolve()).assertIsDisplayed()
    }
}
