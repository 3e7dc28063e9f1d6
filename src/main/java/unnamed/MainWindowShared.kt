package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import java.util.ResourceBundle

// Names that the screens share: the app's texts and small layout pieces.

/** A text of the app, looked up by name in the localization bundle. */
class StringResource(@JvmField val name: String) {
    fun resolve(): String = ResourceBundle.getBundle("localization/strings").getString(name)
}

/** The keys of the app's texts. */
object ResourceKeys {
    @JvmField val AppName = StringResource("app_name")
    @JvmField val FirstListTitle = StringResource("troubleshooting_first_list_title")
    @JvmField val SecondListTitle = StringResource("troubleshooting_second_list_title")
    @JvmField val SupportHeader = StringResource("troubleshooting_support_header")
}

object ResourceLookup {
    @JvmStatic
    fun lookup(key: StringResource): StringResource = key

    @JvmStatic
    fun of(key: StringResource): StringResource = key
}

/** Texts shown as composable content. */
object ResourceStrings {
    @JvmField
    val header: Function2<Any?, Any?, Any?> = TextContent(ResourceKeys.SupportHeader)
}

/** Shows a text of the app. */
class TextContent(private val key: StringResource) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Text(key.resolve()) }
        return Unit
    }
}

object LayoutPolicyFactory {
    /** An empty box: it only shows its modifier. */
    @JvmStatic
    fun layout(modifier: Modifier, composer: Composer, changed: Int) = (composer as ComposerImpl).compose { Box(modifier) }
}
