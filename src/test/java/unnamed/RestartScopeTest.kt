package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class RestartScopeTest {
    private var restarts = 0

    /** Written as the composables are: its own restart group, which reads the state. */
    private fun counter(state: MutableState<Int>, composer: Composer, changed: Int) {
        val c = (composer as ComposerImpl).startRestartGroup(0x2a)
        TextRenderer.text("count ${state.value}", Modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 65534)
        c.endRestartGroup()?.block = { next: Any?, _: Any? ->
            restarts++
            counter(state, next as Composer, changed or 1)
        }
    }

    @Test
    fun aStateReadInsideTheGroupRecomposesItThroughItsBlock() = runComposeUiTest {
        val state = mutableStateOf(0)
        setContent { counter(state, ComposerImpl.of(currentComposer), 0) }
        onNodeWithText("count 0").assertExists()
        state.value = 1
        waitForIdle()
        onNodeWithText("count 1").assertExists()
        assertEquals(1, restarts)
    }
}
