package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asComposeImageBitmap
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
object IntHashing {
    @JvmStatic
    fun accumulate(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}

object FloatHashing {
    @JvmStatic
    fun accumulate(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}

object OffsetFactory {
    /** The packed offset (x, y). */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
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

/** A pointer button by its index; null on a pointer event means no button changed. */
class PointerButton(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is PointerButton && other.value == value
    override fun hashCode() = hash(value)
    override fun toString() = "PointerButton(index=$value)"

    companion object {
        @JvmStatic
        fun hash(value: Int): Int = value.hashCode()
    }
}

/** The pressed buttons of a pointer event, packed as bits. */
object PointerButtons {
    @JvmStatic
    fun describe(buttons: Int): String = "PointerButtons(packedValue=$buttons)"

    @JvmStatic
    fun hash(buttons: Int): Int = buttons.hashCode()
}

/** The pressed keyboard modifiers of a pointer event, packed as bits. */
object PointerKeyboardModifiers {
    @JvmStatic
    fun describe(modifiers: Int): String = "PointerKeyboardModifiers(packedValue=$modifiers)"

    @JvmStatic
    fun hash(modifiers: Int): Int = modifiers.hashCode()
}

/** Pointer event types by their code (the values of the real PointerEventType). */
object PointerEventType {
    private val names = listOf("Unknown", "Press", "Release", "Move", "Enter", "Exit", "Scroll")

    @JvmStatic
    fun describe(type: Int): String = names.getOrElse(type) { "Unknown" }

    @JvmStatic
    fun equal(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun hash(type: Int): Int = type.hashCode()
}

/** The canvas a draw scope draws on. */
interface DrawCanvas

/** The canvas of a draw scope before it is attached to a real one: it draws nothing. */
class EmptyDrawCanvas : DrawCanvas

object DrawDefaults {
    @JvmField val DENSITY = ScreenDensity(androidx.compose.ui.unit.Density(1f, 1f))
}

/** A size packed into a long (width and height as float bits). */
class PackedSize {
    companion object {
        fun defaultValue(): Long = androidx.compose.ui.geometry.Size.Zero.packedValue

        @JvmStatic
        fun describe(size: Long): String = androidx.compose.ui.geometry.Size(size).toString()

        @JvmStatic
        fun hash(size: Long): Int = size.hashCode()

        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}

/** A measured piece of content: its size, its alignment lines and the step that places it. */
interface SizedContent {
    val width: Int
    val height: Int
    val metadata: Map<*, *>
    fun apply()
}

/** Keeps the index of the content being placed and hears of each placement. */
abstract class IndexTracker {
    @JvmField var activeIndex: Int = 0

    abstract fun onPlaced(index: Int)
}

/** A lazy list's state as the scroll adapters read it. */
class ListState(@JvmField val real: androidx.compose.foundation.lazy.LazyListState) {
    @JvmField val scrollPosition = ScrollPosition(real)

    fun layoutInfo() = ListLayoutInfo(real.layoutInfo)

    /** Jumps to the item and the offset inside it, for a hand-written state machine. */
    fun scrollToItem(index: Int, offset: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { real.scrollToItem(index, offset) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The item count and content paddings of a lazy list's last layout. */
class ListLayoutInfo(private val real: androidx.compose.foundation.lazy.LazyListLayoutInfo) {
    fun totalCount(): Int = real.totalItemsCount
    fun beforePadding(): Int = real.beforeContentPadding
    fun afterPadding(): Int = real.afterContentPadding
}

/** The scrollbar adapter's item size: the average size of the visible items. */
class AverageVisibleItemSize(private val adapter: ListScrollbarAdapter) : () -> Float {
    override fun invoke(): Float = adapter.source.real.layoutInfo.visibleItemsInfo.map { it.size }.average().toFloat()
}

/** A derived state, as StateSource.derived hands it out. */
class DerivedState(real: androidx.compose.runtime.State<Any?>) : androidx.compose.runtime.State<Any?> by real

/** The first visible item of a lazy list and the scroll offset inside it. */
class ScrollPosition(private val state: androidx.compose.foundation.lazy.LazyListState) {
    fun index(): Int = state.firstVisibleItemIndex
    fun scrollOffset(): Int = state.firstVisibleItemScrollOffset
}

/** The bitmap of a Skia image as a Compose image. */
class SkiaBackedImageBitmap(bitmap: org.jetbrains.skia.Bitmap) :
    androidx.compose.ui.graphics.ImageBitmap by bitmap.asComposeImageBitmap()

open class ComposeColorSpace(@JvmField val real: androidx.compose.ui.graphics.colorspace.ColorSpace)

class RgbColorSpace(real: androidx.compose.ui.graphics.colorspace.Rgb) : ComposeColorSpace(real)

object ColorSpaces {
    @JvmField val srgb = RgbColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb)
    @JvmField val linearSrgb = RgbColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.LinearSrgb)
    @JvmField val displayP3 = RgbColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.DisplayP3)
}

/** Content that an enabled flag wraps in a decoration: decoration(content) when enabled, else the content alone. */
object ConditionalContent {
    @JvmStatic
    fun Content(
        enabled: Boolean, decoration: Function3<Any?, Any?, Any?, Any?>, content: Function2<Any?, Any?, Any?>,
        composer: Composer, changed: Int,
    ) {
        if (enabled) decoration.invoke(content, composer, 0) else content.invoke(composer, 0)
    }
}

/** The layout state of a node: set when its measure or layout must run again. */
class LayoutState {
    @JvmField var invalidated: Boolean = false
}

/** The measure state of a node and, during a lookahead, its lookahead layout state. */
class LayoutTracker(@JvmField val measureState: LayoutState) {
    @JvmField var layoutState: LayoutState? = null
}

class NodeOwner(@JvmField val tracker: LayoutTracker)

/** The blink of a text cursor: shown for half a second, hidden for the other half, again and again. */
object CursorBlink {
    @JvmField
    val spec: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.infiniteRepeatable(
        androidx.compose.animation.core.keyframes {
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        })
}

/** The elevations of a component per interaction. */
class ElevationConfig(
    val pressed: androidx.compose.ui.unit.Dp,
    val hovered: androidx.compose.ui.unit.Dp,
    val focused: androidx.compose.ui.unit.Dp,
)

/** The animated elevation of a component. */
class ElevationAnimator(@JvmField val real: androidx.compose.animation.core.Animatable<androidx.compose.ui.unit.Dp, *>) {
    val targetState: androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
        androidx.compose.runtime.derivedStateOf { real.targetValue }

    suspend fun transitionTo(targetValue: androidx.compose.ui.unit.Dp, transitionSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp>) {
        real.animateTo(targetValue, transitionSpec)
    }

    /** Without a spec the elevation jumps to the target. */
    suspend fun animateTo(targetValue: androidx.compose.ui.unit.Dp) = real.snapTo(targetValue)
}

/** The elevation animations: into an interaction, out of it, and out of a hover. */
object ElevationSpecs {
    private val outgoingEasing = androidx.compose.animation.core.CubicBezierEasing(0.40f, 0.0f, 0.60f, 1.0f)

    @JvmField val incoming = androidx.compose.animation.core.TweenSpec<androidx.compose.ui.unit.Dp>(120, 0, androidx.compose.animation.core.FastOutSlowInEasing)
    @JvmField val outgoing = androidx.compose.animation.core.TweenSpec<androidx.compose.ui.unit.Dp>(150, 0, outgoingEasing)
    @JvmField val hoverOutgoing = androidx.compose.animation.core.TweenSpec<androidx.compose.ui.unit.Dp>(120, 0, outgoingEasing)
}

object MotionSpecs {
    /** The spring that takes over a placement animation that is already running. */
    val fallback: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> = androidx.compose.animation.core.spring(
        stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow,
        visibilityThreshold = androidx.compose.ui.unit.IntOffset(1, 1))
}

/** The animated offset of a placed item. */
class PlacementAnimation(@JvmField val real: androidx.compose.animation.core.Animatable<androidx.compose.ui.unit.IntOffset, *>) {
    val runningState: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { real.isRunning }

    suspend fun animateTo(target: androidx.compose.ui.unit.IntOffset, spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) {
        real.animateTo(target, spec)
    }
}

/** An item whose placement animates to [targetPacked]; active while the animation runs. */
class ItemPlacement(@JvmField val animation: PlacementAnimation, @JvmField val targetPacked: Long) {
    private val activeState = androidx.compose.runtime.mutableStateOf(true)

    fun isActive(): Boolean = activeState.value

    fun setActive(active: Boolean) {
        activeState.value = active
    }
}

/** A hit's distance and whether it lies in the layer, packed in a long: the distance's bits high, the flag in bit 0. */
object HitDistancePacking {
    @JvmStatic
    fun pack(distance: Float, inLayer: Boolean): Long = (distance.toRawBits().toLong() shl 32) or (if (inLayer) 1L else 0L)
}

object HitDistanceMath {
    @JvmStatic
    fun floatPart(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun flagPart(packed: Long): Boolean = packed and 1L != 0L

    /** A hit in the layer comes before one outside it; then the nearer one. */
    @JvmStatic
    fun compare(a: Long, b: Long): Int = when {
        flagPart(a) != flagPart(b) -> if (flagPart(a)) -1 else 1
        else -> Math.signum(floatPart(a) - floatPart(b)).toInt()
    }
}

/** Walks a list by index; mask bit 0 starts at 0. */
class IndexedListIterator(list: List<*>, index: Int, mask: Int) :
    ListIterator<Any?> by (List(list.size) { i -> list[i] }).listIterator(if (mask and 1 != 0) 0 else index)

/** A read-only view of the items from [from] until [to]. */
class SubListView(private val list: List<*>, private val from: Int, private val to: Int) : AbstractList<Any?>() {
    override val size: Int get() = to - from
    override fun get(index: Int): Any? = list[from + index]
}

/** Two floats packed in a long, as Offset and Velocity pack them: x in the high bits, y in the low. */
object PackedOffset {
    @JvmField val ZERO: Long = OffsetFactory.pack(0f, 0f)
    @JvmField val Companion = PackedOffsetCompanion

    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun minus(a: Long, b: Long): Long = OffsetFactory.pack(getX(a) - getX(b), getY(a) - getY(b))
}

object PackedOffsetCompanion {
    fun getZero(): Long = PackedOffset.ZERO
}

/** A pointer position (packed) at a time in milliseconds. */
class TimedPoint(@JvmField val position: Long, @JvmField val time: Long)

class VelocityEstimate(@JvmField val pixelsPerSecond: Long, @JvmField val confidence: Float, @JvmField val durationMillis: Long, @JvmField val offset: Long) {
    companion object {
        @JvmField val NONE = VelocityEstimate(PackedOffset.ZERO, 1f, 0L, PackedOffset.ZERO)
    }
}

/** The coefficients of a fitted polynomial, lowest power first, and how well it fits (0 to 1). */
class PolynomialFit(@JvmField val coefficients: List<Float>, @JvmField val confidence: Float)

object LeastSquares {
    /** Fits a polynomial of degree 2 (less with fewer samples) to (x, y) by QR decomposition (Gram-Schmidt). */
    @JvmStatic
    fun fit(x: List<Float>, y: List<Float>): PolynomialFit {
        require(x.isNotEmpty() && x.size == y.size) { "At least one sample of each is needed, of the same count." }
        val m = x.size
        val n = minOf(2, m - 1) + 1
        val a = Array(n) { i -> FloatArray(m) { h -> if (i == 0) 1f else x[h].pow(i) } }
        val q = Array(n) { FloatArray(m) }
        val r = Array(n) { FloatArray(n) }
        for (j in 0 until n) {
            for (h in 0 until m) q[j][h] = a[j][h]
            for (i in 0 until j) {
                val dot = (0 until m).fold(0f) { s, h -> s + q[j][h] * q[i][h] }
                for (h in 0 until m) q[j][h] -= dot * q[i][h]
            }
            val norm = kotlin.math.sqrt((0 until m).fold(0f) { s, h -> s + q[j][h] * q[j][h] })
            require(norm >= 0.000001f) { "Vectors are linearly dependent or zero so no solution." }
            for (h in 0 until m) q[j][h] /= norm
            for (i in 0 until n) r[j][i] = if (i < j) 0f else (0 until m).fold(0f) { s, h -> s + q[j][h] * a[i][h] }
        }
        val coefficients = FloatArray(n)
        for (i in n - 1 downTo 0) {
            var sum = (0 until m).fold(0f) { s, h -> s + q[i][h] * y[h] }
            for (j in n - 1 downTo i + 1) sum -= r[i][j] * coefficients[j]
            coefficients[i] = sum / r[i][i]
        }
        val mean = y.sum() / m
        var residual = 0f
        var total = 0f
        for (h in 0 until m) {
            val fitted = (0 until n).fold(0f) { s, i -> s + coefficients[i] * x[h].pow(i) }
            residual += (y[h] - fitted) * (y[h] - fitted)
            total += (y[h] - mean) * (y[h] - mean)
        }
        return PolynomialFit(coefficients.toList(), if (total > 0.000001f) 1f - residual / total else 1f)
    }

    private fun Float.pow(power: Int): Float = Math.pow(toDouble(), power.toDouble()).toFloat()
}
