package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** The view models as the screens reach them through ViewModelRegistry.INSTANCE, over the components of MainKt. */
class ScreenModelsTest {
    private lateinit var app: AppModel
    private val scope = CoroutineScope(Dispatchers.Default)
    private val forwarded = mutableListOf<Any?>()

    @BeforeEach
    fun setUp() {
        app = testApp()
    }

    @AfterEach
    fun tearDown() = scope.cancel()

    private fun mainModel(): MainViewModel = ViewModelRegistry.INSTANCE.store.factory.invoke(
        scope, HandlerForwarder(CurrentHandler({ event: Any? -> forwarded.add(event) }))) as MainViewModel

    @Test
    fun mainWindowFollowsTheComponentsAndSendsEventsToThem(): Unit = runBlocking {
        val model = mainModel()
        assertSame(StatusIdle, model.state().value.status)
        assertSame(IdleState, model.state().value.level)

        app.connectionManager.status.value = StatusWithValue(2)
        app.audioRouter.input.capturing.value = true
        val state = withTimeout(5000) { model.state().first { it.level is ToggleState && it.status is StatusWithValue } }
        assertEquals(2L, (state.status as StatusWithValue).value)

        // a drag of the slider sets the level the audio part uses, and it is kept
        ViewModelCallback(model).invoke(LevelChanged(0.25f))
        assertEquals(0.25f, app.audioRouter.level.value)
        assertEquals(0.25f, app.platform.settings().preferences().getFloat(AudioRouter.LEVEL, 1f))
        withTimeout(5000) { model.state().first { (it.level as? ToggleState)?.value == 0.25f } }

        // events the model does not act on go to the screen's handler
        model.onEvent(BackEvent.INSTANCE)
        assertEquals(listOf<Any?>(BackEvent.INSTANCE), forwarded)
    }

    @Test
    fun overlayConfirmRunsItsActionAndDismissClearsIt(): Unit = runBlocking {
        val model = mainModel()
        var confirmed = 0
        app.connectionManager.overlay.value = OverlayState("Stop", "Stop the stream?", Runnable { confirmed++ })
        withTimeout(5000) { model.state().first { it.overlay != null } }
        model.onEvent(OverlayConfirmed)
        assertEquals(1, confirmed)
        assertNull(app.connectionManager.overlay.value)

        app.connectionManager.overlay.value = OverlayState("Stop", "Stop the stream?", Runnable { confirmed++ })
        model.onEvent(OverlayDismissed)
        assertEquals(1, confirmed)
        withTimeout(5000) { model.state().first { it.overlay == null } }
    }

    @Test
    fun retryClearsTheErrorAndRestartsTheServer(): Unit = runBlocking {
        val model = mainModel()
        var restarts = 0
        app.server.restart = Runnable { restarts++ }
        app.server.error.value = NetworkError("offline")
        withTimeout(5000) { model.state().first { it.error?.cause is NetworkError } }
        model.onEvent(RetryEvent)
        assertEquals(1, restarts)
        withTimeout(5000) { model.state().first { it.error == null } }

        // a server that still cannot listen shows why
        app.server.restart = Runnable { throw java.net.BindException("Address already in use") }
        model.onEvent(RetryEvent)
        assertEquals("Address already in use", withTimeout(5000) { model.state().first { it.error != null } }.error!!.cause.text)
    }

    @Test
    fun aServerTaskFailureShowsItsReason(): Unit = runBlocking {
        app.platform.settings().preferences().putInt("server_port", 0)
        app.server.start()
        ServerTaskErrorHandler(app.server.controller.phones).invoke(IllegalStateException("accept failed"))
        assertEquals("accept failed", withTimeout(5000) { mainModel().state().first { it.error != null } }.error!!.cause.text)
    }

    @Test
    fun devicePageListsTheDevicesAndKeepsTheChoice(): Unit = runBlocking {
        app.deviceManager.devices.value = listOf("Null Output", "Speakers")
        val model = ViewModelRegistry.INSTANCE.registry.factory.invoke(scope, HandlerForwarder(CurrentHandler(null))) as DeviceViewModel
        val listed = model.state().value.image as SelectedDevice
        assertEquals(listOf("Null Output", "Speakers"), listed.options.map { it.getLabel() })

        DeviceViewModelCallback(model).invoke(SelectionChanged(SelectedDevice(DeviceOption("Speakers"), listed.options)))
        assertEquals("Speakers", app.platform.settings().getString(DeviceManager.OUTPUT_DEVICE))
        withTimeout(5000) { model.state().first { (it.image as SelectedDevice).resource.getLabel() == "Speakers" } }
        // a new start reads the kept choice
        assertEquals("Speakers", DeviceManager(app.platform).selected.value)

        // with no devices the page shows the placeholder
        app.deviceManager.devices.value = emptyList()
        withTimeout(5000) { model.state().first { it.image === NoDeviceSelected.INSTANCE } }
    }

    @Test
    fun languageTagsBecomeLocaleInfoAndBlankTagsAreRefused() {
        val info = LocaleInfoFactory().fromLanguageTag("de-DE")
        assertEquals(LocaleInfo("de-DE", "German (Germany)", "Deutsch (Deutschland)"), info)
        assertThrows(IllegalArgumentException::class.java) { LocaleInfoFactory().fromLanguageTag(" ") }
        // a switch row sets the multi-session setting that the phone server follows
        SetBooleanFunction(SettableValue { app.platform.settings().setMultiSessionEnabled(it as Boolean) }).invoke(false)
        assertEquals(false, app.platform.settings().multiSessionEnabled.value)
        assertEquals(false, app.platform.settings().preferences().getBoolean("multi_session", true))
    }
}
