package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The screens' state and view models. The view models read the components that
// MainKt creates and hand each event that a screen sends to the component that acts on it.

/** What a screen sends to its view model. */
abstract class UiEvent(@Suppress("UNUSED_PARAMETER") marker: Any?)

object OverlayDismissed : UiEvent(null)
object OverlayConfirmed : UiEvent(null)
object RetryEvent : UiEvent(null)
object DetailsDismissed : UiEvent(null)
class LevelChanged(@JvmField val level: Float) : UiEvent(null)
class SettingChanged(@JvmField val key: String, @JvmField val value: Any?) : UiEvent(null)

/** The status line of the main window. */
sealed class StatusState
class StatusWithValue(@JvmField val value: Long) : StatusState()
object StatusIdle : StatusState()
object StatusOther : StatusState()

/** The volume control: a level while audio is routed, idle otherwise. */
sealed class LevelState : SwitchState {
    override fun isOn() = this is ToggleState

    /** Read-only here: the audio part routes and sets the level. */
    override fun setOn(on: Boolean) {}
}
class ToggleState(@JvmField val value: Float) : LevelState()
object IdleState : LevelState()

/** The code that the error content shows. */
class ErrorCode(@JvmField val value: Int) : ErrorCodeState(value.toString()) {
    @JvmField val text: String = code
}

/** Why a page failed. */
sealed class ErrorCause(@JvmField val text: String) {
    abstract fun code(): ErrorCode
}
class NetworkError(text: String) : ErrorCause(text) {
    override fun code() = ErrorCode(1)
}
class TimeoutError(text: String) : ErrorCause(text) {
    override fun code() = ErrorCode(2)
}
class ErrorCodeCause(text: String, private val code: Int) : ErrorCause(text) {
    override fun code() = ErrorCode(code)
    fun errorCode(): ErrorCode = code()
}

class PageError(@JvmField val cause: ErrorCause)

object EmptyContent : PanelContent()
class ItemError(@JvmField val message: String)
class ItemDetails(@JvmField val error: ItemError)
class ItemData(@JvmField val details: ItemDetails) : PanelContent()

class PanelState(@JvmField val content: PanelContent, @JvmField val visible: Boolean)

class StreamProgress(@JvmField val progress: Float)

/** A question to the user over the window; confirming runs the action. */
class OverlayState(@JvmField val title: String, @JvmField val text: String, @JvmField val onConfirm: Runnable)

class UiState(
    @JvmField val overlay: OverlayState?,
    @JvmField val status: StatusState,
    @JvmField val error: PageError?,
    @JvmField val level: LevelState,
    @JvmField val panel: PanelState,
    @JvmField val streamProgress: StreamProgress?,
)

/** The current event handler of the screen that created a view model: events the model does not act on go there. */
class CurrentHandler(@JvmField val handler: Any?)

/** Hands an event on to the screen's current handler. */
class HandlerForwarder(@JvmField val wrapper: CurrentHandler) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        val handler = wrapper.handler
        val current = if (handler is androidx.compose.runtime.State<*>) handler.value else handler
        (current as Function1<Any?, Any?>?)?.invoke(event)
    }
}

/** The main window's view model. */
class MainViewModel(scope: CoroutineScope, private val app: AppModel, private val navigate: Function1<Any?, Unit>) {
    private val details = MutableStateFlow<PanelContent>(EmptyContent)
    private val state: StateFlow<UiState> = combine(
        combine(app.connectionManager.overlay, app.connectionManager.status, app.server.error) { o, s, e -> Triple(o, s, e) },
        app.audioRouter.routed, app.audioRouter.level, details, app.streams.progress,
    ) { (overlay, status, error), routed, level, panel, progress ->
        UiState(overlay, status, error?.let { PageError(it) }, if (routed) ToggleState(level) else IdleState,
            PanelState(panel, panel is ItemData), progress?.let { StreamProgress(it) })
    }.stateIn(scope, SharingStarted.Eagerly, snapshot())

    private fun snapshot() = UiState(app.connectionManager.overlay.value, app.connectionManager.status.value,
        app.server.error.value?.let { PageError(it) },
        if (app.audioRouter.routed.value) ToggleState(app.audioRouter.level.value) else IdleState,
        PanelState(details.value, false), app.streams.progress.value?.let { StreamProgress(it) })

    fun state(): StateFlow<UiState> = state

    fun onEvent(event: Any?) {
        when (event) {
            is LevelChanged -> app.audioRouter.setLevel(event.level)
            OverlayDismissed -> app.connectionManager.overlay.value = null
            OverlayConfirmed -> app.connectionManager.overlay.getAndUpdate { null }?.onConfirm?.run()
            RetryEvent, is EmptyEvent -> app.server.retry()
            DetailsDismissed -> details.value = EmptyContent
            else -> navigate(event)
        }
    }

    /** Shows the details of an error over the main panel. */
    fun showDetails(error: Throwable) {
        details.value = ItemData(ItemDetails(ItemError(error.message ?: error.toString())))
    }
}

private fun <T> MutableStateFlow<T>.getAndUpdate(update: (T) -> T): T {
    while (true) {
        val old = value
        if (compareAndSet(old, update(old))) return old
    }
}

/** Sends each event of a screen to its view model. */
class ViewModelCallback(@JvmField val model: MainViewModel) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) = model.onEvent(event)
}

/** The selection of the device page: a device ([SelectedDevice]), or none ([NoDeviceSelected]). */
abstract class DeviceSelection

class SelectedDevice(@JvmField val resource: DeviceOption, @JvmField val options: List<DeviceOption>) : DeviceSelectionBase(null)

/** One device as the selector lists it. */
data class DeviceOption(private val label: String) {
    fun getLabel(): String = label
}

class PageTitle(@JvmField val text: String)

class PageUiState(
    @JvmField val title: PageTitle,
    @JvmField val image: DeviceSelection,
    @JvmField val usesDefault: Boolean,
    @JvmField val crossfade: Boolean,
    @JvmField val error: PageError?,
    @JvmField val actionState: PageActionState? = null,
    @JvmField val label: LabelState? = null,
    @JvmField val showFirstToggle: Boolean = false,
    @JvmField val showSecondToggle: Boolean = false,
)

/** The device page's view model: the devices that the device part lists, the choice kept in the settings. */
class DeviceViewModel(private val scope: CoroutineScope, private val app: AppModel, private val navigate: Function1<Any?, Unit>) {
    private val state: StateFlow<PageUiState> = combine(app.deviceManager.devices, app.deviceManager.selected) { devices, selected ->
        page(devices, selected)
    }.stateIn(scope, SharingStarted.Eagerly, page(app.deviceManager.devices.value, app.deviceManager.selected.value))

    init {
        // the page lists what RtAudio has now, unless the list is known already
        if (app.deviceManager.devices.value.isEmpty()) listDevices()
    }

    private fun listDevices() = scope.launch(Dispatchers.IO) {
        try {
            app.deviceManager.refresh()
        } catch (e: Throwable) {
            AppLog.INSTANCE.logError("Listing the output devices failed", e)
        }
    }

    private fun page(devices: List<String>, selected: String?): PageUiState {
        val options = devices.map { DeviceOption(it) }
        val image: DeviceSelection = if (devices.isEmpty()) NoDeviceSelected.INSTANCE else SelectedDevice(DeviceOption(selected ?: devices.first()), options)
        // one device leaves nothing to choose: its row, no menu
        return PageUiState(PageTitle("Output device"), image, devices.size == 1, false, null, PageActionState("Back"))
    }

    fun state(): StateFlow<PageUiState> = state

    fun onEvent(event: Any?) {
        when (event) {
            is SelectionChanged -> (event.selection as? SelectedDevice)?.let { app.deviceManager.select(it.resource.getLabel()) }
            is DeviceOption -> app.deviceManager.select(event.getLabel())
            is EmptyEvent -> listDevices()
            else -> navigate(event)
        }
    }
}

/** Sends each event of the device page to its view model. */
class DeviceViewModelCallback(@JvmField val model: DeviceViewModel) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) = model.onEvent(event)
}

class ScreenStore(app: AppModel) {
    @JvmField
    val factory: Function2<Any?, Any?, Any?> = { scope, navigate ->
        @Suppress("UNCHECKED_CAST")
        MainViewModel(scope as CoroutineScope, app, navigate as Function1<Any?, Unit>)
    }

    @JvmField
    val create: Function2<Any?, Any?, Any?> = { scope, key -> SettingsViewModel(app, scope as CoroutineScope, key as SettingsViewModelKey) }
}

class ScreenRegistry(app: AppModel) {
    @JvmField
    val factory: Function2<Any?, Any?, Any?> = { scope, navigate ->
        @Suppress("UNCHECKED_CAST")
        DeviceViewModel(scope as CoroutineScope, app, navigate as Function1<Any?, Unit>)
    }
}

/** A language as the language choice shows it. */
data class LocaleInfo(@JvmField val languageTag: String, @JvmField val englishName: String, @JvmField val nativeName: String) {
    @JvmField val locale: java.util.Locale = java.util.Locale.forLanguageTag(languageTag)
}

/** A value that a switch row sets. */
fun interface SettableValue {
    fun set(value: Any?)
}

object StringHashes {
    /** The next step of a data class's hash code: the string's hash added, then multiplied. */
    @JvmStatic
    fun mix(value: String, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}

/** What an onboarding use-case card pictures. */
enum class ScreenIcon { SPEAKER, MICROPHONE, MEDIA_CONTROL }
