package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class ScreenRenderersTest {
    @Test
    fun styledTextPanelShowsItsTextAndContentPadded() = runComposeUiTest {
        setContent {
            MaterialTheme {
                Box(Modifier.width(400.dp)) {
                    val body: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> (composer as ComposerImpl).compose { Text("Sends crash reports") } }
                    // defaults 62: modifier, colour, paddings at their defaults
                    LayoutRenderers.renderStyledText("Error reporting", null, 0L, 0f, null, 0f, body, ComposerImpl.of(currentComposer), 0, 62)
                }
            }
        }
        val title = onNodeWithText("Error reporting").getBoundsInRoot()
        val body = onNodeWithText("Sends crash reports").getBoundsInRoot()
        assertEquals(PaddingDefaults.defaultContentPadding, title.left.value, 0.01f)
        assertTrue(body.top >= title.bottom)
    }
}
