package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/** Opens a file or folder with the desktop's default app, off the UI thread; a failure is reported. */
object DesktopFiles {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun open(file: File): Job = CoroutineScope(Dispatchers.IO).launch(block = OpenFileJob(file, null) as suspend CoroutineScope.() -> Unit)
}

/** Boxes a coroutine's outcome (a value or a failure) as a kotlin.Result, the value that OpenFileJob returns. */
object ResultBox {
    @JvmStatic
    fun box(outcome: Any?): Any = Result.success(outcome)
}
