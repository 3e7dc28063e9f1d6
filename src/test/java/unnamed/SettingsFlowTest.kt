package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.Collections
import java.util.Optional
import java.util.prefs.Preferences

class SettingsFlowTest {
    private val node = Preferences.userRoot().node("unnamed-test-" + System.nanoTime())

    @AfterEach
    fun cleanUp() = node.removeNode()

    @Test
    fun settingFollowsValueAndEnabledFlag() = runBlocking {
        node.put("port", "59100")
        val store = PreferenceStore(node)
        val values = SourceConfig(store, "port").values("custom_port", FlowOptions { it.toInt() })
        withTimeout(10_000) {
            assertEquals(Optional.empty<Any>(), values.first())
            val seen = Collections.synchronizedList(ArrayList<Any?>())
            val job = launch(Dispatchers.Default) { values.toList(seen) }
            // a change of another setting may repeat the current value: count the changes only
            fun changes() = seen.toList().fold(ArrayList<Any?>()) { acc, v -> if (acc.isEmpty() || acc.last() != v) acc.add(v); acc }
            suspend fun awaitSize(n: Int) { while (changes().size < n) delay(10) }
            awaitSize(1)
            node.putBoolean("custom_port", true)
            awaitSize(2)
            node.put("port", "60000")
            awaitSize(3)
            node.putBoolean("custom_port", false)
            awaitSize(4)
            job.cancel()
            assertEquals(listOf(Optional.empty(), Optional.of(59100), Optional.of(60000), Optional.empty<Any>()), changes())
        }
    }
}
