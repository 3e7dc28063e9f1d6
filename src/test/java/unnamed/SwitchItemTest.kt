package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class SwitchItemTest {
    @Test
    fun clickFlipsTheSwitchAndCallsOnCheckedChange() = runComposeUiTest {
        var checked by mutableStateOf(false)
        var calls = 0
        setContent {
            MaterialTheme {
                SwitchItemKt.SwitchItem(TitleText("Start with the system"), checked, { calls++; checked = !checked }, {}, {},
                    ComposerImpl.of(currentComposer), 0)
            }
        }
        onNode(isToggleable()).assertIsOff()
        onNodeWithText("Start with the system").performClick()
        onNode(isToggleable()).assertIsOn().performClick()
        onNode(isToggleable()).assertIsOff()
        assertEquals(2, calls)
    }
}
