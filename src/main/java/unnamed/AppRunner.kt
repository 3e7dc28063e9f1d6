package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.setValue
import androidx.compose.ui.configureSwingGlobalsForCompose
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.awaitApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/** Compose Desktop's `application { }`: runs the content until the last window is closed. */
object AppRunner {
    @JvmStatic
    fun run(task: ApplicationTask) = runBlocking {
        awaitApplication { task.content.invoke(this, currentComposer, 0) }
    }
}

class ApplicationTask(@JvmField val content: ComposableLambda, @JvmField val continuation: Any?)

@OptIn(ExperimentalComposeUiApi::class)
object SwingGlobals {
    @JvmStatic
    fun configure() = configureSwingGlobalsForCompose()
}

/** Runs the shutdown tasks when the user closes the app. */
class ExitHandler(@JvmField val tasks: ShutdownTasks) : () -> Unit {
    override fun invoke() = tasks.runAll()
}

/** The root of the UI: the main window, not shown at first when the app starts hidden. */
class AppContent(@JvmField val hidden: Boolean, @JvmField val exitHandler: ExitHandler) :
    (ApplicationScope, Composer, Int) -> Unit {
    private val content: @Composable ApplicationScope.() -> Unit = { MainWindow(hidden, exitHandler) }

    override fun invoke(scope: ApplicationScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

@Composable
private fun ApplicationScope.MainWindow(hidden: Boolean, exitHandler: ExitHandler) {
    var visible by remember { mutableStateOf(!hidden) }
    Window(onCloseRequest = { exitHandler(); exitApplication() }, visible = visible) {
        // A second copy of the app leaves this file behind before it quits: show this window instead.
        LaunchedEffect(Unit) {
            val attempt = File(AppPaths.dataDir, "attempt")
            while (true) {
                if (withContext(Dispatchers.IO) { attempt.exists() && attempt.delete() }) {
                    visible = true
                    window.toFront()
                    window.requestFocus()
                }
                delay(500)
            }
        }
        WindowPages()
    }
}

/** The window's pages, a tab each; a page's BackEvent returns to the first one. */
@Composable
fun WindowPages() {
    var page by remember { mutableStateOf(0) }
    val navigate: (Any?) -> Unit = remember { { if (it is BackEvent) page = 0 } }
    MaterialTheme {
        Column {
            TabRow(page) {
                listOf("Status", "Device", "Settings", "Help").forEachIndexed { i, title -> Tab(page == i, { page = i }, text = { Text(title) }) }
            }
            val composer = ComposerImpl.of(currentComposer)
            when (page) {
                0 -> ComposeScreens.collectStateScreen(navigate, composer, 0)
                1 -> ScreenComposablesKt.renderRoute(navigate, composer, 0)
                2 -> CacheComposablesKt.ObserveFunctionValue({ "Settings" }, composer, 0)
                else -> HelpPage()
            }
        }
    }
}

/** The troubleshooting screen over the phone server: its state (the error code when it failed), the retry, the data folder. */
@Composable
private fun HelpPage() {
    val server = ViewModelRegistry.INSTANCE.appModel.server
    val error by server.error.collectAsState()
    val title = (server.controller.phones.state as? ActiveState)?.let { ResourceKeys.helpRunning.format(Locale.getDefault(), it.port) }
        ?: ResourceKeys.errorTitle.resolve()
    Box(Modifier.verticalScroll(rememberScrollState())) {
        TroubleshootingScreens.TroubleshootingScreen(error?.code(), title, ResourceKeys.helpFirst.map { it.resolve() }, ResourceKeys.helpSecond.map { it.resolve() },
            ResourceKeys.errorButton.resolve(), { if (server.error.value != null) server.retry() }, AppPaths.dataDir.path,
            ComposerImpl.of(currentComposer), 0)
    }
}
