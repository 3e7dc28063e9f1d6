package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Dimensions, the surface and the panel bodies that the screens share.

object Dimens {
    /** The room after a panel. */
    @JvmField val DEFAULT: Float = 8f

    /** The widest a content slot grows. */
    @JvmField val Padding: Float = 640f

    /** The room above and below the footer card. */
    @JvmField val cardHeight: Float = 16f
}

object Surfaces {
    /** The material surface in the colour; the content is a composable lambda. */
    @JvmStatic
    fun surface(modifier: Modifier, color: Long, elevation: Float, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            Surface(modifier, color = colorOf(color), elevation = elevation.dp) { content.content() }
        }
}

/** A panel's body: its content in a column, padded; the main panel's content (no body) extends it. */
open class PanelContent(
    private val contentModifier: Modifier, private val contentPadding: Float, private val content: Function3<Any?, Any?, Any?, Any?>?,
    private val dirty: Int,
) : Function2<Any?, Any?, Any?> {
    protected constructor() : this(Modifier, 0f, null, 0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Column(contentModifier.padding(contentPadding.dp)) { content?.content(this) } }
        return Unit
    }
}

/** A styled text panel's body: the text, then the content. */
class StyledTextContent(private val text: String, private val dirty: Int, private val content: Function3<Any?, Any?, Any?, Any?>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            Text(text, style = MaterialTheme.typography.subtitle1)
            content?.content(scope)
        }
        return Unit
    }
}

/** Restart blocks: compose the function again with the same arguments. */
class PanelUpdate(
    private val modifier: Modifier, private val color: Long, private val contentPadding: Float, private val contentModifier: Modifier,
    private val padding: Float, private val content: Function3<*, *, *, *>, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LayoutRenderers.renderPanel(modifier, color, contentPadding, contentModifier, padding, content, composer as Composer, this.changed or 1, defaults)
        return Unit
    }
}

class StyledTextUpdate(
    private val text: String, private val modifier: Modifier, private val color: Long, private val contentPadding: Float,
    private val contentModifier: Modifier, private val padding: Float, private val content: Function3<*, *, *, *>,
    private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        LayoutRenderers.renderStyledText(text, modifier, color, contentPadding, contentModifier, padding, content, composer as Composer, this.changed or 1, defaults)
        return Unit
    }
}
