package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Names that the settings page shares with other screens' files; only the members the page calls.

/** A text of the app under its resource name. */
class ResourceKey(@JvmField val text: String) {
    fun value(): String = text
}

object ResourceStrings {
    @JvmStatic
    fun get(key: ResourceKey): ResourceKey = key
}

object ResourceKeys {
    @JvmField val StatusLabel = ResourceKey("Status")
    @JvmField val DescriptionLabel = ResourceKey("Data folder")
    @JvmField val ToggleLabel = ResourceKey("Sound")
    @JvmField val TextLabel = ResourceKey("Output device")
    @JvmField val SummaryLabel = ResourceKey("What you can do")
    @JvmField val CheckboxLabel = ResourceKey("Send error reports")
    @JvmField val PrimaryButtonLabel = ResourceKey("Multi-session")
    @JvmField val SecondaryButtonLabel = ResourceKey("Let several phones connect at the same time")
    @JvmField val ConfirmLabel = ResourceKey("Send the PC sound")
    @JvmField val CancelLabel = ResourceKey("The phones play what the PC plays")
    @JvmField val InfoDialogTitle = ResourceKey("About")
    @JvmField val InfoDialogSubtitle = ResourceKey("Version and system")
    @JvmField val NoticeDialogTitle = ResourceKey("Privacy notice")
    @JvmField val NoticeDialogSubtitle = ResourceKey("What error reports contain")
    @JvmField val ActionLabel = ResourceKey("Cancel")
    @JvmField val RetryLabel = ResourceKey("Retry")
    @JvmField val ErrorLabel = ResourceKey("Dismiss")
}

/** The coroutine scope of a composition, cancelled when the composable leaves it. */
class CompositionScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

object ScopeHolders {
    /** The remembered scope of the composition (rememberCoroutineScope's tail); the holder is remembered here. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun create(context: CoroutineContext, composer: ComposerImpl): Any {
        val parent = composer.real.applyCoroutineContext
        val holder = CompositionScopeHolder(CoroutineScope(parent + Job(parent[Job]) + context))
        composer.updateRememberedValue(holder)
        return holder
    }
}

/** Composes CacheComposablesKt.TitledSection again with the same arguments. */
class TitledSectionUpdate(private val item: SummaryItem, private val onEvent: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = CacheComposablesKt.TitledSection(item, onEvent, composer as UiComposer, changed or 1)
}
