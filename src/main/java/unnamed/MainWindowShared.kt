package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

// Names that the main window's files share with other screens: small layout pieces.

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
