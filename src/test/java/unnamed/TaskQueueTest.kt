package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.Collections

class TaskQueueTest {
    @Test
    fun runsQueuedTasksInOrder() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val owner = CoroutineOwner(scope)
        val seen = Collections.synchronizedList(ArrayList<Int>())
        for (i in 1..5) {
            owner.submit {
                delay((6 - i) * 10L) // a later task would overtake an earlier one if they ran in parallel
                seen.add(i)
            }
        }
        owner.close()
        withTimeout(5000) { owner.job.join() }
        assertEquals(listOf(1, 2, 3, 4, 5), seen)
        assertFalse(owner.job.isCancelled)
    }

    @Test
    fun failingTaskCancelsTheQueueWithItsFailure() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })
        val owner = CoroutineOwner(scope)
        val seen = Collections.synchronizedList(ArrayList<String>())
        owner.submit { seen.add("first") }
        owner.submit { throw IllegalStateException("device gone") }
        owner.submit { seen.add("never") }
        withTimeout(5000) { owner.job.join() }
        assertTrue(owner.job.isCancelled)
        assertEquals(listOf("first"), seen)
        val failure = runCatching { owner.tasks.receive() }.exceptionOrNull()
        assertEquals("device gone", generateSequence(failure) { it.cause }.last().message)
        assertFalse(owner.submit { })
        assertFalse(failure is ClosedReceiveChannelException)
    }
}
