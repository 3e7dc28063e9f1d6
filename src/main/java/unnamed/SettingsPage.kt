package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

// The settings and language page (CacheComposablesKt): its state, its view model over the settings and
// the components, and the composables and lambdas that its functions hand on to.

/** The page as the settings and the components have it now. */
class SummaryItem(
    @JvmField val title: String, @JvmField val hidden: Boolean, @JvmField val status: String,
    @JvmField val errorReporting: Boolean, @JvmField val multiSession: Boolean, @JvmField val serverPort: String,
    @JvmField val restartNeeded: Boolean?, @JvmField val provider: ProviderItem, @JvmField val locale: LocaleSource,
    @JvmField val languageTag: String, @JvmField val message: String?, @JvmField val outputDevice: String,
    @JvmField val source: SourceItem, @JvmField val details: DetailItem, @JvmField val useCases: List<ScreenUseCase>,
)

class DetailItem(@JvmField val text: String)

/** The languages the language choice offers. */
class ProviderItem(@JvmField val options: List<LocaleInfo>)

abstract class LocaleSource
class SelectedLocale(@JvmField val info: LocaleInfo) : LocaleSource()
object SystemLocaleOption : LocaleSource()
class UnsupportedLocaleException : IllegalStateException("Unsupported locale selection")

/** How far the listing of the output devices is. */
abstract class LoadStateValue
object Loading : LoadStateValue()
object NoneState : LoadStateValue()
object RetryState : LoadStateValue()
class FailureState(@JvmField val message: String) : LoadStateValue()
object TimeoutState : LoadStateValue()
object OfflineState : LoadStateValue()

class SourceItem(@JvmField val state: LoadStateValue, @JvmField val text: String)

object MessageDismissed : UiEvent(null)
object LoadStateClosed : UiEvent(null)

/** What the page asks for: the owner of its entries and its title. */
class SettingsViewModelKey(@JvmField val context: Any?, @JvmField val label: Function0<*>)

/** The page's view model: its state follows the settings and the components; its events change them. */
class SettingsViewModel(private val app: AppModel, private val scope: CoroutineScope, private val key: SettingsViewModelKey) {
    private val settings = app.platform.settings()
    private val locales = LocaleInfoFactory()
    private val startReporting = settings.getBoolean(ERROR_REPORTING, true)
    private val startPort = settings.serverPort()
    private val message = MutableStateFlow<String?>(null)
    private val load = MutableStateFlow<LoadStateValue>(NoneState)
    private var listing: Job? = null
    private val languages = ProviderItem(Locale.getAvailableLocales()
        .filter { it.language.isNotEmpty() && it.country.isEmpty() && it.script.isEmpty() && it.variant.isEmpty() }
        .map { locales.fromLocale(it) }.distinctBy { it.languageTag }.sortedBy { it.englishName })

    @JvmField val events: Function1<Any?, Unit> = { onEvent(it) }

    private val route = app.audioRouter.audio.route.stateIn(scope, SharingStarted.Eagerly, NoRoute)

    private val state: StateFlow<SummaryItem> by lazy {
        combine(listOf<Flow<Any?>>(settings.changes(), app.connectionManager.status, app.deviceManager.devices,
            app.deviceManager.selected, message, load, route)) { page() }.stateIn(scope, SharingStarted.Eagerly, page())
    }

    init {
        (key.context as? ComposableContext)?.entries?.add(this)
        if (app.deviceManager.devices.value.isEmpty()) listDevices()
    }

    fun compute(): StateFlow<SummaryItem> = state

    private fun page(): SummaryItem {
        val title = key.label.invoke()?.toString().orEmpty()
        val phones = (app.connectionManager.status.value as? StatusWithValue)?.value ?: 0L
        val tag = settings.getString(LANGUAGE)
        val locale = SelectedLocale(if (tag != null) locales.fromLanguageTag(tag) else locales.fromLocale(Locale.getDefault()))
        val devices = app.deviceManager.devices.value
        val state = load.value
        val sourceText = when (state) {
            Loading -> "Listing the output devices…"
            is FailureState -> "Listing the output devices failed: " + state.message
            RetryState -> "No output device listed"
            else -> if (devices.size == 1) "1 output device" else "${devices.size} output devices"
        }
        val restart = settings.getBoolean(ERROR_REPORTING, true) != startReporting || settings.serverPort() != startPort
        return SummaryItem(title, title.isBlank(),
            (if (phones == 0L) "No phone connected" else if (phones == 1L) "1 phone connected" else "$phones phones connected") + ", port " + startPort +
                ". " + routeText(route.value),
            settings.getBoolean(ERROR_REPORTING, true), settings.getBoolean(MULTI_SESSION, true), settings.serverPort().toString(),
            if (restart) true else null, languages, locale, locale.info.languageTag, message.value,
            app.deviceManager.selected.value ?: "Default output", SourceItem(state, sourceText),
            DetailItem(AppPaths.dataDir.path), USE_CASES)
    }

    /** The route as the Status section says it. */
    private fun routeText(route: AudioRoute): String {
        if (route !is ActiveRoute) return ResourceKeys.levelIdle.resolve()
        val target = when (val target = route.target) {
            is DeviceTarget -> target.device.name
            SystemTarget -> "the system's sound"
            else -> "the default device"
        }
        return (if (route.kind == RouteKind.Microphone) "The phone's sound plays on $target" else "The PC's sound ($target) goes to the phones") +
            if (route.active) "" else " (paused)"
    }

    fun onEvent(event: Any?) {
        when (event) {
            is SettingChanged -> change(event.key, event.value)
            Loading -> close()
            RetryEvent -> listDevices()
            LoadStateClosed -> load.value = RetryState
            MessageDismissed -> message.value = null
        }
    }

    private fun change(key: String, value: Any?) {
        when (key) {
            MULTI_SESSION -> settings.setMultiSessionEnabled(value as Boolean)
            LANGUAGE -> try {
                settings.putString(LANGUAGE, locales.fromLanguageTag(value as String).languageTag)
                message.value = null
            } catch (e: IllegalArgumentException) {
                message.value = e.message
            }
            SERVER_PORT -> {
                val port = (value as String).trim().toIntOrNull()
                if (port != null && port in 1..65535) {
                    settings.preferences().putInt(SERVER_PORT, port)
                    settings.preferences().flush()
                    message.value = null
                } else {
                    message.value = "Not a port: $value"
                }
            }
            else -> settings.putBoolean(key, value as Boolean)
        }
    }

    private fun listDevices() {
        listing?.cancel()
        load.value = Loading
        listing = scope.launch(Dispatchers.IO) {
            try {
                app.deviceManager.refresh()
                load.value = if (app.deviceManager.devices.value.isEmpty()) RetryState else NoneState
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                load.value = FailureState(e.message ?: e.toString())
            }
        }
    }

    /** Stops the listing that runs. */
    fun close() {
        if (listing?.isActive == true) {
            listing?.cancel()
            load.value = RetryState
        }
    }

    companion object {
        const val ERROR_REPORTING = "error_reporting"
        const val MULTI_SESSION = "multi_session"
        const val SERVER_PORT = "server_port"
        const val LANGUAGE = "language"

        @JvmField val USE_CASES = listOf(
            ScreenUseCase("Hear the PC on the phone", "The PC sound plays on the phone, over the same network.", ScreenIcon.SPEAKER, null),
            ScreenUseCase("Use the phone as a microphone", "What the phone hears plays on the PC's output device.", ScreenIcon.MICROPHONE,
                "Other apps hear it when the output device is a virtual audio device."),
            ScreenUseCase("Control the media", "The phone's media keys pause, play and skip on the PC.", ScreenIcon.MEDIA_CONTROL, null),
        )
    }
}

/** A setting's change, as the page's rows send it. */
data class SettingEvents(private val events: Function1<Any?, Any?>, private val key: String) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        events.invoke(SettingChanged(key, value))
    }
}

/** The owner of the page entries of a window: their work ends when the page leaves it. */
class ComposableContext {
    @JvmField val entries = mutableListOf<SettingsViewModel>()
}

object ContextLocals {
    private val local = staticCompositionLocalOf { ComposableContext() }

    @JvmStatic
    fun current(composer: Composer): ComposableContext = (composer as ComposerImpl).value { local.current }

    @JvmStatic
    fun provide(context: ComposableContext, composer: Composer, changed: Int) = (composer as ComposerImpl).compose {
        DisposableEffect(context) {
            onDispose {
                context.entries.forEach { it.close() }
                context.entries.clear()
            }
        }
    }
}

/** A Compose state, read by the composables. */
class StateValue(real: State<Any?>) : State<Any?> by real

object SnapshotStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectAsState(flow: Flow<*>, composer: Composer): StateValue = StateValue((composer as ComposerImpl).value {
        if (flow is StateFlow<*>) (flow as StateFlow<Any?>).collectAsState() else (flow as Flow<Any?>).collectAsState(null)
    } as State<Any?>)
}

class StateSaver(@JvmField val real: Saver<Any, Any>)

object TextSavers {
    /** Keeps a text state as its text. */
    @JvmField val SAVER = StateSaver(Saver<Any, Any>(save = { (it as MutableValue).value }, restore = { StateFactory.mutableOf(it) }))
}

object SaveableState {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: StateSaver, init: Function0<*>, composer: Composer): MutableValue =
        (composer as ComposerImpl).value { rememberSaveable<Any>(*inputs, saver = saver.real) { init.invoke()!! } } as MutableValue
}

object SaveableRemember {
    @JvmStatic
    fun rememberSaved(inputs: Array<Any?>, saver: StateSaver, key: String?, init: Function0<*>, composer: Composer, changed: Int): Any? =
        (composer as ComposerImpl).value { rememberSaveable<Any>(*inputs, saver = saver.real, key = key) { init.invoke()!! } }
}

/** The registry that keeps the saved state of the composition. */
class StateRegistry(@JvmField val real: SaveableStateRegistry)

object RegistryLocals {
    @JvmField val LOCAL_REGISTRY: CompositionKey = ProvidableLocal { LocalSaveableStateRegistry.current?.let { StateRegistry(it) } }
}

/** Holds whatever the content under each key saves, while the key is away too. */
class HolderOwner {
    @JvmField val holderState: MutableValue = StateFactory.mutableOf(null)
}

class StateHolderImpl(private val saved: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) : SaveableStateHolder {
    @JvmField var registry: StateRegistry? = null
    private val live = mutableMapOf<Any, SaveableStateRegistry>()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        ReusableContent(key) {
            val child = remember { SaveableStateRegistry(saved[key]) { registry?.real?.canBeSaved(it) ?: true } }
            CompositionLocalProvider(LocalSaveableStateRegistry provides child, content = content)
            DisposableEffect(Unit) {
                live[key] = child
                saved.remove(key)
                onDispose {
                    saved[key] = child.performSave()
                    live.remove(key)
                }
            }
        }
    }

    override fun removeState(key: Any) {
        if (live.remove(key) == null) saved.remove(key)
    }

    private fun save(): Map<Any, Map<String, List<Any?>>> = saved + live.mapValues { it.value.performSave() }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val SAVER = StateSaver(Saver<Any, Any>(save = { (it as StateHolderImpl).save() },
            restore = { StateHolderImpl((it as Map<Any, Map<String, List<Any?>>>).toMutableMap()) }))
    }
}

object StateHolderFactory : () -> StateHolderImpl {
    override fun invoke() = StateHolderImpl()
}

class EnterAnimation(@JvmField val real: EnterTransition)
class ExitAnimation(@JvmField val real: ExitTransition)

object EnterAnimations {
    @JvmStatic
    fun defaultEnter(spec: Any?, defaults: Int) = EnterAnimation(fadeIn() + expandVertically())
}

object ExitAnimations {
    @JvmField val DEFAULT_EXIT = ExitAnimation(fadeOut() + shrinkVertically())
}

object VisibilityAnimations {
    @JvmStatic
    fun show(visible: Boolean, modifier: Modifier?, enter: EnterAnimation, exit: ExitAnimation, label: String?,
             content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            AnimatedVisibility(visible, modifier ?: Modifier, enter.real, exit.real, label ?: "AnimatedVisibility") { content.content(this) }
        }
}

object TitledLayouts {
    /** The page: its title over its content, scrolling. */
    @JvmStatic
    fun titled(modifier: Modifier?, title: String, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(title, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.h5)
                content.content(this)
            }
        }
}

object PanelKt {
    @JvmStatic
    fun Panel(modifier: Modifier?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        LayoutRenderers.renderPanel(modifier ?: ModifierCompanion, 0L, 0f, ModifierCompanion, 0f, content, composer, 0, 30)

    /** A panel under a heading. */
    @JvmStatic
    fun Section(title: String, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        (composer as ComposerImpl).compose {
            Text(title, Modifier.padding(top = 8.dp, bottom = 4.dp), color = MaterialTheme.colors.primary, style = MaterialTheme.typography.subtitle2)
        }
        Panel(null, content, composer, 0, 1)
    }

    /** A row with a switch; a click on the row flips it too. */
    @JvmStatic
    fun SwitchRow(title: String, checked: Boolean, onChange: Function1<Any?, Any?>, subtitle: String?, composer: Composer, changed: Int, defaults: Int) =
        ListRowKt.ListRow(TitleText(title), PaddingDefaults.current(composer), ListRowKt.rememberRowStyle(composer), subtitle,
            { onChange.invoke(!checked) }, { _: Any?, c: Any?, _: Any? ->
                (c as ComposerImpl).compose { Switch(checked, { onChange.invoke(it) }) }
            }, composer, 0, 0)

    @JvmStatic
    fun ClickableRow(title: String, subtitle: String, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        ListRowKt.ListRow(TitleText(title), PaddingDefaults.current(composer), ListRowKt.rememberRowStyle(composer), subtitle,
            { onClick.invoke() }, { _: Any?, c: Any?, _: Any? ->
                (c as ComposerImpl).compose { Icon(OutlinedIcons.getKeyboardArrowRight(), null) }
            }, composer, 0, 0)
}

object InfoDialog {
    @JvmStatic
    fun show(onDismiss: Function0<*>, composer: Composer, changed: Int) = (composer as ComposerImpl).compose {
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text("OK") } },
            title = { Text(ResourceKeys.InfoDialogTitle.value()) },
            text = {
                Text("Version 0.27.4\n" + System.getProperty("os.name") + " " + System.getProperty("os.version") +
                    "\nJava " + System.getProperty("java.version") + "\nSettings and logs: " + AppPaths.dataDir.path)
            })
    }
}

object NoticeDialog {
    @JvmStatic
    fun show(onDismiss: Function0<*>, composer: Composer, changed: Int) = (composer as ComposerImpl).compose {
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text("OK") } },
            title = { Text(ResourceKeys.NoticeDialogTitle.value()) },
            text = {
                Text("While error reporting is on, an error's stack trace, the app version and the system go to the report server" +
                    (ReportSettings.server()?.let { " ($it)" } ?: " (none is set, so nothing leaves this PC)") +
                    ". The setting applies from the next start.")
            })
    }
}

private fun iconOf(icon: ScreenIcon): ImageVector = ImageVector.Builder(icon.name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(when (icon) {
    ScreenIcon.SPEAKER -> "M3 9v6h4l5 5V4L7 9H3zm13.5 3c0-1.77-1.02-3.29-2.5-4.03v8.05c1.48-.73 2.5-2.25 2.5-4.02z"
    ScreenIcon.MICROPHONE -> "M12 14c1.66 0 2.99-1.34 2.99-3L15 5c0-1.66-1.34-3-3-3S9 3.34 9 5v6c0 1.66 1.34 3 3 3zm5.3-3c0 3-2.54 5.1-5.3 5.1S6.7 14 6.7 11H5c0 3.41 2.72 6.23 6 6.72V21h2v-3.28c3.28-.48 6-3.3 6-6.72h-1.7z"
    ScreenIcon.MEDIA_CONTROL -> "M8 5v14l11-7z"
}), fill = SolidColor(Color.Black)).build()

/** An onboarding card: what the app does for one use, with its icon. */
@Composable
fun UseCaseCard(useCase: ScreenUseCase) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(iconOf(useCase.icon), useCase.icon.name.lowercase(), Modifier.size(32.dp), tint = MaterialTheme.colors.primary)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(useCase.title, style = MaterialTheme.typography.subtitle1)
                Text(useCase.description, style = MaterialTheme.typography.body2)
                useCase.virtualAudioDeviceNote?.let { Text(it, style = MaterialTheme.typography.caption) }
            }
        }
    }
}

// The page's bodies. Each composes the rows or the controls of one function of CacheComposablesKt.

class ObserveFunctionValueContent(private val entry: SettingsViewModel, private val item: StateValue) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        CacheComposablesKt.TitledSection(item.value as SummaryItem, entry.events, composer as Composer, 0)
}

class TitledSectionContent(private val item: SummaryItem, private val onEvent: Function1<Any?, Any?>, private val dirty: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        CacheComposablesKt.ShowStatusLabel(item, onEvent, c, 0)
        CacheComposablesKt.ShowSourceItem(item.source, onEvent, c, 0)
        CacheComposablesKt.ShowCheckboxButton(item.errorReporting, SettingEvents(onEvent, SettingsViewModel.ERROR_REPORTING), c, 0)
        CacheComposablesKt.ShowConfirmRow(item.multiSession, SettingEvents(onEvent, SettingsViewModel.MULTI_SESSION), c, 0)
        CacheComposablesKt.EditableTextField(item.serverPort, "Server port", SettingEvents(onEvent, SettingsViewModel.SERVER_PORT), null, c, 0, 8)
        CacheComposablesKt.ShowFlagPanel(item.restartNeeded, c, 0)
        CacheComposablesKt.ShowProviderItem(item.provider, item.locale, SettingEvents(onEvent, SettingsViewModel.LANGUAGE), c, 0)
        CacheComposablesKt.ShowDialogText(item.languageTag, SettingEvents(onEvent, SettingsViewModel.LANGUAGE), c, 0)
        (c as ComposerImpl).startReplaceableGroup(-1428306110)
        if (item.message != null) CacheComposablesKt.ShowMessage(item.message, onEvent, c, 0)
        c.end(false)
        CacheComposablesKt.ShowTextLabel(item.outputDevice, onEvent, c, 0)
        CacheComposablesKt.ShowDetailText(item.details, onEvent, c, 0)
        CacheComposablesKt.ShowInfoDialogRow(c, 0)
        CacheComposablesKt.ShowNoticeDialogRow(c, 0)
        CacheComposablesKt.ShowSummaryItem(item, onEvent, c, 0)
    }
}

/** A text line in a panel. */
open class PanelText(private val text: () -> String) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerImpl).compose { Text(text()) }
}

class StatusLabelContent(item: SummaryItem, onEvent: Function1<*, *>, dirty: Int) : PanelText({ item.status })
class DetailTextContent(item: DetailItem, onEvent: Function1<*, *>, dirty: Int) : PanelText({ item.text })
class TextLabelContent(onEvent: Function1<*, *>, dirty: Int, value: String) : PanelText({ value })
class BannerTextContent(value: String, dirty: Int) : PanelText({ value })
class FlagPanelContent(flag: Boolean) : PanelText({ if (flag) "Restart the app to apply the changes." else "" })

class SummaryItemContent(private val item: SummaryItem, onEvent: Function1<*, *>, dirty: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerImpl).compose {
        item.useCases.forEach { UseCaseCard(it) }
    }
}

class ToggleSwitchRowContent(private val checked: Boolean, private val onEvent: Function1<Any?, Any?>, dirty: Int, private val enabled: Boolean) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        (composer as ComposerImpl).compose { Switch(checked, { onEvent.invoke(it) }, enabled = enabled) }
}

/** A text field that sends each edit; the setting may refuse it, the text stays as typed. */
class EditableTextFieldContent(
    private val value: String, private val placeholder: String, dirty: Int, private val onEvent: Function1<Any?, Any?>, private val label: String,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerImpl).compose {
        var text by remember(value) { mutableStateOf(value) }
        OutlinedTextField(text, { text = it; onEvent.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
            placeholder = { Text(placeholder) }, singleLine = true)
    }
}

class MessageContent(private val message: String, dirty: Int, private val onEvent: Function1<Any?, Any?>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerImpl).compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(message, Modifier.weight(1f), color = MaterialTheme.colors.error)
            TextButton({ onEvent.invoke(MessageDismissed) }) { Text("OK") }
        }
    }
}

class DialogTextCallback(private val value: String) : () -> MutableValue {
    override fun invoke() = StateFactory.mutableOf(value)
}

/** An editor of the language tag: the tag is sent when applied. */
class DialogTextContent(value: String, private val text: MutableValue, private val onEvent: Function1<Any?, Any?>, dirty: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerImpl).compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text.value as String, { text.value = it }, Modifier.weight(1f), label = { Text("Language tag") }, singleLine = true)
            TextButton({ onEvent.invoke(text.value) }) { Text("Apply") }
        }
    }
}

/** Hands a switch's new value on to the row's events. */
open class ForwardCallback(private val onEvent: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEvent.invoke(value)
    }
}

class CheckboxClickCallback(onEvent: Function1<Any?, Any?>) : ForwardCallback(onEvent)
class ConfirmRowCallback(onEvent: Function1<Any?, Any?>) : ForwardCallback(onEvent)
class RadioOptionCallback(onEvent: Function1<Any?, Any?>) : ForwardCallback(onEvent)

class ProviderItemContent(private val selected: LocaleSource, private val provider: ProviderItem, private val onEvent: Function1<*, *>, dirty: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as ComposerImpl
        c.compose { Text("Language") }
        CacheComposablesKt.ShowProviderDialog(provider, selected, onEvent, c, 0)
    }
}

/** Opens (true) or closes (false) a dialog or a menu. */
open class ShowCallback(private val state: MutableValue, private val shown: Boolean) : () -> Unit {
    override fun invoke() {
        state.value = shown
    }
}

class ProviderDialogOpenCallback(state: MutableValue) : ShowCallback(state, true)
class ProviderDialogDismissCallback(state: MutableValue) : ShowCallback(state, false)
class InfoDialogOpenCallback(state: MutableValue) : ShowCallback(state, true)
class InfoDialogDismissCallback(state: MutableValue) : ShowCallback(state, false)
class NoticeDialogOpenCallback(state: MutableValue) : ShowCallback(state, true)
class NoticeDialogDismissCallback(state: MutableValue) : ShowCallback(state, false)

/** The languages of the menu; a pick sends its tag and closes the menu. */
class ProviderDialogContent(private val provider: ProviderItem, private val onEvent: Function1<Any?, Any?>, private val expanded: MutableValue) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as ComposerImpl).compose {
        provider.options.forEach { info ->
            DropdownMenuItem({ expanded.value = false; onEvent.invoke(info.languageTag) }) { Text(info.nativeName + " (" + info.englishName + ")") }
        }
    }
}

class SourceItemContent(private val item: SourceItem, dirty: Int, private val onEvent: Function1<*, *>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as ComposerImpl
        c.compose { Text(item.text) }
        CacheComposablesKt.ShowLoadStateItem(item, onEvent, c, 0)
    }
}

class LoadStateActionCallback(private val onEvent: Function1<Any?, Any?>, private val state: LoadStateValue) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(state)
    }
}

class LoadStateRetryCallback(private val onEvent: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(RetryEvent)
    }
}

class LoadStateCloseCallback(private val onEvent: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(LoadStateClosed)
    }
}

// Restart blocks: compose the function again with the same arguments.

class ObserveFunctionValueUpdate(private val label: Function0<*>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ObserveFunctionValue(label, composer as Composer, changed or 1)
}

class StatusLabelUpdate(private val item: SummaryItem, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowStatusLabel(item, onEvent, composer as Composer, changed or 1)
}

class DetailTextUpdate(private val item: DetailItem, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowDetailText(item, onEvent, composer as Composer, changed or 1)
}

class ToggleSwitchRowUpdate(private val checked: Boolean, private val enabled: Boolean, private val onEvent: Function1<*, *>, private val changed: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ToggleSwitchRow(checked, enabled, onEvent, composer as Composer, changed or 1)
}

class TextLabelUpdate(private val value: String, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowTextLabel(value, onEvent, composer as Composer, changed or 1)
}

class SummaryItemUpdate(private val item: SummaryItem, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowSummaryItem(item, onEvent, composer as Composer, changed or 1)
}

class EditableTextFieldUpdate(
    private val value: String, private val label: String, private val onEvent: Function1<*, *>, private val placeholder: String?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        CacheComposablesKt.EditableTextField(value, label, onEvent, placeholder, composer as Composer, changed or 1, defaults)
}

class MessageUpdate(private val message: String, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowMessage(message, onEvent, composer as Composer, changed or 1)
}

class DialogTextUpdate(private val value: String, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowDialogText(value, onEvent, composer as Composer, changed or 1)
}

class CheckboxUpdate(private val checked: Boolean, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowCheckboxButton(checked, onEvent, composer as Composer, changed or 1)
}

class ConfirmRowUpdate(private val checked: Boolean, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowConfirmRow(checked, onEvent, composer as Composer, changed or 1)
}

class RadioOptionUpdate(private val checked: Boolean, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowRadioOption(checked, onEvent, composer as Composer, changed or 1)
}

class ProviderItemUpdate(private val provider: ProviderItem, private val selected: LocaleSource, private val onEvent: Function1<*, *>, private val changed: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowProviderItem(provider, selected, onEvent, composer as Composer, changed or 1)
}

class ProviderDialogUpdate(private val provider: ProviderItem, private val selected: LocaleSource, private val onEvent: Function1<*, *>, private val changed: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowProviderDialog(provider, selected, onEvent, composer as Composer, changed or 1)
}

class BannerTextUpdate(private val value: String, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowBannerText(value, composer as Composer, changed or 1)
}

class SourceItemUpdate(private val item: SourceItem, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowSourceItem(item, onEvent, composer as Composer, changed or 1)
}

class InfoDialogRowUpdate(private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowInfoDialogRow(composer as Composer, changed or 1)
}

class NoticeDialogRowUpdate(private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowNoticeDialogRow(composer as Composer, changed or 1)
}

class FlagPanelUpdate(private val flag: Boolean?, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowFlagPanel(flag, composer as Composer, changed or 1)
}

class LoadStateUpdate(private val item: SourceItem?, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.ShowLoadStateItem(item, onEvent, composer as Composer, changed or 1)
}
