package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Names that the settings page shares with other screens' files; only the members the page calls.

object ResourceStrings {
    @JvmStatic
    fun get(key: StringResource): StringResource = key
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
