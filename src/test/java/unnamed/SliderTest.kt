package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertRangeInfoEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class SliderTest {
    @Test
    fun clickAndDragMoveTheSliderWithinItsStepsAndRange() = runComposeUiTest {
        var value by mutableStateOf(2f)
        val reported = mutableListOf<Float>()
        var finished = 0
        setContent {
            MaterialTheme {
                Column(Modifier.width(300.dp)) {
                    // defaults: interaction source and colours (0x180)
                    SliderComponents.Slider(value, { v: Float -> value = v; reported += v }, Modifier.testTag("slider"), true,
                        FloatValueRange(0f, 10f), 4, { finished++ }, null, null, ComposerImpl.of(currentComposer), 0, 0x180)
                }
            }
        }
        onNodeWithTag("slider").assertRangeInfoEquals(ProgressBarRangeInfo(2f, 0f..10f, 4))

        // holding the thumb raises it (the thumb recomposes on its own); releasing there keeps the value
        onNodeWithTag("slider").performTouchInput { down(Offset(10.dp.toPx() + (width - 20.dp.toPx()) * 0.2f, centerY)) }
        waitForIdle()
        onNodeWithTag("slider").performTouchInput { up() }
        waitForIdle()
        assertEquals(2f, value, 0.001f)

        // a click at 65% of the track snaps to the nearest step, 6
        onNodeWithTag("slider").performTouchInput {
            val inset = 10.dp.toPx()
            click(Offset(inset + (width - 2 * inset) * 0.65f, centerY))
        }
        waitForIdle()
        assertEquals(6f, value, 0.001f)
        assertTrue(reported.any { it in 6.2f..6.8f })
        assertEquals(2, finished)

        // a drag past the end stops at the end of the range
        onNodeWithTag("slider").performTouchInput { swipe(Offset(centerX + 20f, centerY), Offset(width + 200f, centerY)) }
        waitForIdle()
        assertEquals(10f, value, 0.001f)
        assertTrue(reported.all { it in 0f..10f })
        onNodeWithTag("slider").assertRangeInfoEquals(ProgressBarRangeInfo(10f, 0f..10f, 4))
    }
}
