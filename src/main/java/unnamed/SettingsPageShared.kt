package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Names that the settings page shares with other screens' files; only the members the page calls.

object ResourceStrings {
    /** The support links' header. */
    @JvmField
    val header: Function2<Any?, Any?, Any?> = TextContent(ResourceKeys.SupportHeader)

    @JvmStatic
    fun get(key: StringResource): StringResource = key
}

/** The coroutine scope of a composition, cancelled when the composable leaves it. */
class CompositionScopeHolder(scope: CoroutineScope) : RememberedValue(scope), RememberObserver {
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
class TitledSectionUpdate private constructor(private val body: (Any?) -> Unit) : (Any?, Any?) -> Unit {
    constructor(item: SummaryItem, onEvent: Function1<*, *>, changed: Int) :
        this({ CacheComposablesKt.TitledSection(item, onEvent, it as UiComposer, changed or 1) })

    /** Composes ComposeScreens.titledSection again. */
    constructor(title: String, style: TitleStyle, changed: Int) : this({ ComposeScreens.titledSection(title, style, it as Composer, changed or 1) })

    override fun invoke(composer: Any?, flags: Any?) = body(composer)
}
