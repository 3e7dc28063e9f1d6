package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class TextAndSpacersTest {
    @Test
    fun textLinkCallsBackOnClick() = runComposeUiTest {
        var clicks = 0
        setContent {
            MaterialTheme { TextLambda("Open the guide", { clicks++ }, ColorSpec(RealColor.Blue.bits()), 0).content() }
        }
        onNodeWithText("Open the guide").performClick().performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun spacersTakeTheirRoom() = runComposeUiTest {
        setContent {
            Row(Modifier.width(300.dp)) {
                Text("A")
                SpacersKt.Spacer(24f, ComposerImpl.of(currentComposer), 0)
                Text("B")
                SpacersKt.WeightedSpacer(WeightScope.INSTANCE, ComposerImpl.of(currentComposer), 0)
                Text("C")
            }
        }
        val a = onNodeWithText("A").getBoundsInRoot()
        val b = onNodeWithText("B").getBoundsInRoot()
        val c = onNodeWithText("C").getBoundsInRoot()
        assertEquals(24f, (b.left - a.right).value, 0.01f)
        assertEquals(300f, c.right.value, 0.01f)
    }
}
