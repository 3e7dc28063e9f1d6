package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.IOException

class StatusFallbackTest {
    @Test
    fun failingStatusFallsBackToFalseAndIsLogged() = runBlocking {
        val log = RecordingLog()
        try {
            val status = flow {
                emit(true)
                throw IOException("status socket closed")
            }
            assertEquals(listOf(true, false), status.orFalseOnError().toList())
            assertEquals(listOf("E status socket closed"), log.lines)
            assertEquals(listOf(true), flow { emit(true) }.orFalseOnError().toList())
        } finally {
            log.restore()
        }
    }
}
