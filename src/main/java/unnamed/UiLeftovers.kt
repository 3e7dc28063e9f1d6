package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.ResolvedTextDirection

/** Calls [callback] with the layout coordinates whenever the modified layout is placed. */
data class CallbackModifierElement(private val callback: (LayoutCoordinates) -> Unit) :
    Modifier by Modifier.onGloballyPositioned(callback)

/** Content of a list that renders the item at an index. */
interface IndexedContent {
    fun render(index: Int, composer: Composer, changed: Int)
}

/** A command of a vector path; `mask` marks the arguments left at their default (false). */
abstract class PathCommand(@JvmField val isCurve: Boolean, @JvmField val isQuad: Boolean) {
    constructor(isCurve: Boolean, isQuad: Boolean, mask: Int) :
        this(mask and 1 == 0 && isCurve, mask and 2 == 0 && isQuad)
}

object StringBuilderTail {
    /** Appends [value] and [end] and returns the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
}

/** Hash folding of data classes: (hash + value's hash) * factor. */
object IntHashes {
    @JvmStatic
    fun mix(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}

object IntHashing {
    @JvmStatic
    fun accumulate(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}

object FloatHashing {
    @JvmStatic
    fun accumulate(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}

object RangeUtil {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object OffsetUtil {
    /** The packed offset (x, y). */
    @JvmStatic
    fun of(x: Float, y: Float): Long = Offset(x, y).packedValue
}

/** A rectangle of text bounds. */
class BoundsRect(@JvmField val real: Rect) {
    fun translate(offset: Long): BoundsRect = BoundsRect(real.translate(Offset(offset)))
    override fun equals(other: Any?) = other is BoundsRect && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

/** A laid-out paragraph of a multi-paragraph text. */
class TextParagraph(@JvmField val real: androidx.compose.ui.text.Paragraph)

/** Text directions by ordinal (ResolvedTextDirection). */
object Directions {
    @JvmStatic
    fun describe(direction: Int): String = ResolvedTextDirection.entries[direction].toString()
}

/** A key event as the key mappings see it: the platform event it wraps. */
class KeyEvent(@JvmField val nativeKeyEvent: Any)

object KeyEvents {
    @JvmStatic
    fun isCtrlPressed(nativeKeyEvent: Any): Boolean = androidx.compose.ui.input.key.KeyEvent(nativeKeyEvent).isCtrlPressed
}
