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
                SettingsScreens.SettingsItem(null, SettingsItemState("E-42"), "Could not start", "Retry", { retries++ }, "/tmp/cache", null,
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
                SettingsScreens.SettingsGroup(null, "The phone does not connect", listOf("Same network", "Firewall open"), listOf("Restart the app"),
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
}
