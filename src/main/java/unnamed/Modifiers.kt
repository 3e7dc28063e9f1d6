package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/** A modifier chain that keeps its own type when more is added. */
open class UiModifier(@JvmField val real: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = real.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = real.all(predicate)
    override infix fun then(other: Modifier): UiModifier = UiModifier(real.then(other))
    override fun equals(other: Any?): Boolean = other is UiModifier && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)
    }
}

class ModifierChain(real: Modifier) : UiModifier(real) {
    override infix fun then(other: Modifier): ModifierChain = ModifierChain(real.then(other))
}

/** The empty modifier (Compose's Modifier companion), as the composables start their chains from it. */
object ModifierCompanion : UiModifier(Modifier) {
    @JvmField val companion: ModifierCompanion = this
    @JvmField val `$$INSTANCE`: ModifierCompanion = this
}

private fun Float.unspecified() = isNaN()

/** Sizes the content within the given bounds (NaN: no bound); mask bits mark the bounds left unset. */
open class SizeConstraintElement(
    private val minWidth: Float, private val minHeight: Float, private val maxWidth: Float, private val maxHeight: Float,
    private val enforceIncoming: Boolean,
) : ModifierNodeElement<SizeConstraintElement.Node>() {
    constructor(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int) : this(
        if (defaults and 1 != 0) Float.NaN else minWidth, if (defaults and 2 != 0) Float.NaN else minHeight,
        if (defaults and 4 != 0) Float.NaN else maxWidth, if (defaults and 8 != 0) Float.NaN else maxHeight, true)

    override fun create() = Node(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming)
    override fun update(node: Node) {
        node.minWidth = minWidth; node.minHeight = minHeight; node.maxWidth = maxWidth; node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }
    override fun equals(other: Any?) = other is SizeConstraintElement && other.minWidth.equals(minWidth) &&
        other.minHeight.equals(minHeight) && other.maxWidth.equals(maxWidth) && other.maxHeight.equals(maxHeight) &&
        other.enforceIncoming == enforceIncoming
    override fun hashCode() = (((minWidth.hashCode() * 31 + minHeight.hashCode()) * 31 + maxWidth.hashCode()) * 31 + maxHeight.hashCode()) * 31 + enforceIncoming.hashCode()

    class Node(var minWidth: Float, var minHeight: Float, var maxWidth: Float, var maxHeight: Float, var enforceIncoming: Boolean) :
        Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val maxW = if (maxWidth.unspecified()) Constraints.Infinity else maxWidth.dp.roundToPx().coerceAtLeast(0)
            val maxH = if (maxHeight.unspecified()) Constraints.Infinity else maxHeight.dp.roundToPx().coerceAtLeast(0)
            val minW = if (minWidth.unspecified()) 0 else minWidth.dp.roundToPx().coerceAtMost(maxW).coerceAtLeast(0).let { if (it != Constraints.Infinity) it else 0 }
            val minH = if (minHeight.unspecified()) 0 else minHeight.dp.roundToPx().coerceAtMost(maxH).coerceAtLeast(0).let { if (it != Constraints.Infinity) it else 0 }
            val target = Constraints(minW, maxW, minH, maxH)
            val wrapped = if (enforceIncoming) constraints.constrain(target) else Constraints(
                if (!minWidth.unspecified()) target.minWidth else constraints.minWidth.coerceAtMost(target.maxWidth),
                if (!maxWidth.unspecified()) target.maxWidth else constraints.maxWidth.coerceAtLeast(target.minWidth),
                if (!minHeight.unspecified()) target.minHeight else constraints.minHeight.coerceAtMost(target.maxHeight),
                if (!maxHeight.unspecified()) target.maxHeight else constraints.maxHeight.coerceAtLeast(target.minHeight))
            val placeable = measurable.measure(wrapped)
            return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
        }
    }
}

/** Fills the fraction of the incoming maximum: direction bit 1 the height, bit 2 the width. */
class FractionFill(private val direction: Int, private val fraction: Float, private val inspector: (InspectorInfo) -> Unit) :
    ModifierNodeElement<FractionFill.Node>() {
    override fun create() = Node(direction, fraction)
    override fun update(node: Node) { node.direction = direction; node.fraction = fraction }
    override fun InspectorInfo.inspectableProperties() = inspector(this)
    override fun equals(other: Any?) = other is FractionFill && other.direction == direction && other.fraction == fraction
    override fun hashCode() = direction * 31 + fraction.hashCode()

    class Node(var direction: Int, var fraction: Float) : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            var minW = constraints.minWidth; var maxW = constraints.maxWidth
            if (constraints.hasBoundedWidth && direction and 2 != 0) {
                minW = (constraints.maxWidth * fraction).roundToInt().coerceIn(constraints.minWidth, constraints.maxWidth); maxW = minW
            }
            var minH = constraints.minHeight; var maxH = constraints.maxHeight
            if (constraints.hasBoundedHeight && direction and 1 != 0) {
                minH = (constraints.maxHeight * fraction).roundToInt().coerceIn(constraints.minHeight, constraints.maxHeight); maxH = minH
            }
            val placeable = measurable.measure(Constraints(minW, maxW, minH, maxH))
            return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
        }
    }
}

private fun fillInspector(name: String, fraction: Float): (InspectorInfo) -> Unit = { it.name = name; it.properties["fraction"] = fraction }

class WidthFillInspector(fraction: Float) : (InspectorInfo) -> Unit by fillInspector("fillMaxWidth", fraction)
class HeightFillInspector(fraction: Float) : (InspectorInfo) -> Unit by fillInspector("fillMaxHeight", fraction)
class SizeFillInspector(fraction: Float) : (InspectorInfo) -> Unit by fillInspector("fillMaxSize", fraction)

/** Gives the content a minimum size where the incoming constraints have none. */
class MinSizeElement(private val minWidth: Float, private val minHeight: Float) : ModifierNodeElement<MinSizeElement.Node>() {
    override fun create() = Node(minWidth, minHeight)
    override fun update(node: Node) { node.minWidth = minWidth; node.minHeight = minHeight }
    override fun equals(other: Any?) = other is MinSizeElement && other.minWidth.equals(minWidth) && other.minHeight.equals(minHeight)
    override fun hashCode() = minWidth.hashCode() * 31 + minHeight.hashCode()

    class Node(var minWidth: Float, var minHeight: Float) : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val placeable = measurable.measure(Constraints(
                if (!minWidth.unspecified() && constraints.minWidth == 0) minWidth.dp.roundToPx().coerceAtMost(constraints.maxWidth).coerceAtLeast(0) else constraints.minWidth,
                constraints.maxWidth,
                if (!minHeight.unspecified() && constraints.minHeight == 0) minHeight.dp.roundToPx().coerceAtMost(constraints.maxHeight).coerceAtLeast(0) else constraints.minHeight,
                constraints.maxHeight))
            return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
        }
    }
}

open class BaseAlignment(@JvmField val real: androidx.compose.ui.Alignment)

object Alignments {
    @JvmField val START = BaseAlignment(androidx.compose.ui.Alignment.TopStart)
    @JvmField val END = BaseAlignment(androidx.compose.ui.Alignment.BottomEnd)
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val start = Alignment.start
    @JvmField val top = Alignment.start
    @JvmField val centerVertically = Alignment.centerVertically
}

/** Places the content in the free room of its wrapper. */
class WrapPositioner(private val alignment: BaseAlignment) : (IntSize, LayoutDirection) -> IntOffset {
    override fun invoke(space: IntSize, direction: LayoutDirection): IntOffset = alignment.real.align(IntSize.Zero, space, direction)
}

class WrapInspector(private val alignment: BaseAlignment, private val unbounded: Boolean) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "wrapContentSize"; info.properties["align"] = alignment.real; info.properties["unbounded"] = unbounded
    }
}

/** Measures the content at its wanted size (direction bit 1 the height, bit 2 the width) and aligns it. */
class WrapElement(
    private val direction: Int, private val unbounded: Boolean, private val positioner: WrapPositioner,
    private val alignment: BaseAlignment, private val inspector: (InspectorInfo) -> Unit,
) : ModifierNodeElement<WrapElement.Node>() {
    override fun create() = Node(direction, unbounded, positioner)
    override fun update(node: Node) { node.direction = direction; node.unbounded = unbounded; node.positioner = positioner }
    override fun InspectorInfo.inspectableProperties() = inspector(this)
    override fun equals(other: Any?) = other is WrapElement && other.direction == direction && other.unbounded == unbounded && other.alignment.real == alignment.real
    override fun hashCode() = (direction * 31 + unbounded.hashCode()) * 31 + alignment.real.hashCode()

    class Node(var direction: Int, var unbounded: Boolean, var positioner: WrapPositioner) : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val width = direction and 2 != 0
            val height = direction and 1 != 0
            val placeable = measurable.measure(Constraints(
                if (width) 0 else constraints.minWidth, if (width && unbounded) Constraints.Infinity else constraints.maxWidth,
                if (height) 0 else constraints.minHeight, if (height && unbounded) Constraints.Infinity else constraints.maxHeight))
            val w = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
            val h = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
            return layout(w, h) { placeable.place(positioner(IntSize(w - placeable.width, h - placeable.height), layoutDirection)) }
        }
    }
}

object NoInspectorInfo : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {}
}

/** Draws the brush (or colour) in the shape behind the content. */
class FillElement(
    private val brush: SolidBrush?, private val color: Any?, private val alpha: Float, private val shape: Shape,
    private val inspector: (InspectorInfo) -> Unit, private val marker: Any?,
) : ModifierNodeElement<FillElement.Node>() {
    override fun create() = Node(androidx.compose.ui.graphics.SolidColor(colorOf(brush?.value ?: 0L)), alpha, shape)
    override fun update(node: Node) {
        node.brush = androidx.compose.ui.graphics.SolidColor(colorOf(brush?.value ?: 0L)); node.alpha = alpha; node.shape = shape
    }
    override fun InspectorInfo.inspectableProperties() = inspector(this)
    override fun equals(other: Any?) = other is FillElement && other.brush?.value == brush?.value && other.alpha == alpha && other.shape == shape
    override fun hashCode() = ((brush?.value ?: 0L).hashCode() * 31 + alpha.hashCode()) * 31 + shape.hashCode()

    class Node(var brush: Brush, var alpha: Float, var shape: Shape) : Modifier.Node(), DrawModifierNode {
        override fun ContentDrawScope.draw() {
            if (shape === RectangleShape) {
                drawRect(brush, alpha = alpha)
            } else {
                val outline: Outline = shape.createOutline(Size(size.width, size.height), layoutDirection, this)
                drawOutline(outline, brush, alpha)
            }
            drawContent()
        }
    }
}

object PaddingStyle {
    /** Horizontal and vertical padding; mask bits leave one at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier = UiModifier.of(modifier.padding(
        if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp))

    @JvmStatic
    fun padding16(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding16(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Padding on each side; mask bits leave a side at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)
}

object ShapeKeys {
    @JvmField val CIRCLE: Shape = CircleShape
}

object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, defaults: Int): Modifier = modifier.shadow(elevation.dp, shape)
}

object InteractiveSize {
    @JvmStatic
    fun minimumTouchSize(modifier: Modifier): Modifier = modifier.minimumInteractiveComponentSize()
}

object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object FocusModifiers {
    @JvmStatic
    fun focusRequest(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}

object FocusableModifiers {
    @JvmStatic
    fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)
}

/** A modifier made in the composition where it is used. */
interface ComposedFactory {
    @Composable
    fun Modifier.make(): Modifier
}

object ComposedModifiers {
    @JvmStatic
    fun composed(modifier: Modifier, factory: ComposedFactory): Modifier = modifier.composed { with(factory) { make() } }
}

object InspectableModifiers {
    /** A composed modifier whose factory is written against the composer. */
    @JvmStatic
    fun composedWith(modifier: Modifier, inspector: (InspectorInfo) -> Unit, factory: Function3<UiModifier, Composer, Int, UiModifier>): Modifier =
        modifier.composed(inspector) { factory.invoke(UiModifier.of(this), ComposerImpl.of(currentComposer), 0) }
}

object IndicationModifiers {
    @JvmStatic
    fun indication(modifier: Modifier, interactionSource: MutableInteractionSource, indication: androidx.compose.foundation.IndicationNodeFactory): Modifier =
        modifier.indication(interactionSource, indication)
}

object Ripples {
    @JvmStatic
    fun rememberRipple(bounded: Boolean, radius: Float, composer: Composer, changed: Int, defaults: Int): androidx.compose.foundation.IndicationNodeFactory =
        ripple(bounded, if (defaults and 2 != 0) Dp.Unspecified else radius.dp)
}

object GestureKey

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, gesture: PressDragGesture): UiModifier =
        UiModifier.of(modifier.pointerInput(key) { gesture.run(this) })

    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: HoverPointerHandler): UiModifier =
        UiModifier.of(modifier.pointerInput(key) { handler.run(this) })
}

object Draggables {
    @JvmStatic
    fun draggable(
        state: DragHandler, orientation: Orientation, enabled: Boolean, interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean, onDragStopped: Function3<Any?, Any?, Any?, Any?>, reverseDirection: Boolean,
    ): UiModifier = UiModifier.of(Modifier.draggable(
        state, orientation, enabled, interactionSource, startDragImmediately,
        onDragStopped = { velocity -> suspendCoroutineUninterceptedOrReturn<Any?> { onDragStopped.invoke(this, velocity, it) } },
        reverseDirection = reverseDirection))
}
