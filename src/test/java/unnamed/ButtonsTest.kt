package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class ButtonsTest {
    @Test
    fun eachButtonDrawsItsTextAndCallsBackOnClick() = runComposeUiTest {
        val clicks = mutableListOf<String>()
        setContent {
            MaterialTheme { Column {
                val c = ComposerImpl.of(currentComposer)
                Buttons.TextButton({ clicks += "text" }, "Text", true, Modifier, c, 0, 8)
                Buttons.FilledButton({ clicks += "filled" }, "Filled", true, Modifier, c, 0, 8)
                Buttons.TextChip({ clicks += "chip" }, "Chip", true, Modifier, c, 0, 8)
                Buttons.Button({ clicks += "icon" }, Modifier, true, TextButtonContent("Icon", 0), c, 0, 2)
            } }
        }
        for (text in listOf("Text", "Filled", "Chip", "Icon")) onNodeWithText(text).performClick()
        assertEquals(listOf("text", "filled", "chip", "icon"), clicks)
    }

    @Test
    fun chipTextIsPrimaryOnTheSurface() = runComposeUiTest {
        var primary = androidx.compose.ui.graphics.Color.Unspecified
        setContent {
            MaterialTheme { Surface {
                primary = MaterialTheme.colors.primary
                Buttons.TextChip({}, "Chip", true, Modifier, ComposerImpl.of(currentComposer), 0, 8)
            } }
        }
        val pixels = onNodeWithText("Chip").captureToImage().toPixelMap()
        assertTrue((0 until pixels.width).any { x -> (0 until pixels.height).any { y -> pixels[x, y] == primary } })
    }

    @Test
    fun disabledButtonDoesNotCallBack() = runComposeUiTest {
        var clicks = 0
        setContent {
            MaterialTheme { Buttons.TextButton({ clicks++ }, "Off", false, Modifier, ComposerImpl.of(currentComposer), 0, 8) }
        }
        onNodeWithText("Off").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test
    fun buttonTextFollowsStateOnRecomposition() = runComposeUiTest {
        var label by mutableStateOf("Start")
        setContent {
            MaterialTheme { Buttons.FilledButton({ label = "Stop" }, label, true, Modifier, ComposerImpl.of(currentComposer), 0, 8) }
        }
        onNodeWithText("Start").performClick()
        onNodeWithText("Stop").performClick()
        assertEquals("Stop", label)
    }
}
