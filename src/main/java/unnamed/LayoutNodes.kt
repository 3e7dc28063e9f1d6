package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The density of the screen: converts between dp and pixels. */
class ScreenDensity(@JvmField val real: Density) {
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }
    fun toDp(px: Float): Float = with(real) { px.toDp().value }
    override fun equals(other: Any?) = other is ScreenDensity && other.real == real
    override fun hashCode() = real.hashCode()
}

/** The layout direction; one instance per direction, so they compare by identity. */
class LocalLayoutDirection private constructor(@JvmField val real: LayoutDirection) {
    companion object {
        @JvmField val Ltr = LocalLayoutDirection(LayoutDirection.Ltr)
        @JvmField val Rtl = LocalLayoutDirection(LayoutDirection.Rtl)

        @JvmStatic
        fun of(direction: LayoutDirection) = if (direction == LayoutDirection.Rtl) Rtl else Ltr
    }
}

class ViewConfig(@JvmField val real: ViewConfiguration) {
    override fun equals(other: Any?) = other is ViewConfig && other.real == real
    override fun hashCode() = real.hashCode()
}

object CompositionLocals {
    @JvmField val density: CompositionKey = ProvidableLocal { ScreenDensity(LocalDensity.current) }
    @JvmField val layoutDirection: CompositionKey = ProvidableLocal { LocalLayoutDirection.of(androidx.compose.ui.platform.LocalLayoutDirection.current) }
    @JvmField val viewConfiguration: CompositionKey = ProvidableLocal { ViewConfig(LocalViewConfiguration.current) }
    @JvmField val resourceKey: CompositionKey = viewConfiguration
}

object Locals {
    @JvmField val DENSITY: CompositionKey = CompositionLocals.density
}

object ThemeLocals {
    @JvmField val LocalColors: CompositionKey = ProvidableLocal { ThemeValues(MaterialTheme.colors) }
    @JvmField val current: CompositionKey = LocalColors
    @JvmField val iconSet: CompositionKey = ProvidableLocal { IconSet(statusDot) }

    /** The light theme colours; each set bit of defaults leaves that colour at the light default. */
    @JvmStatic
    fun create(primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
               error: Long, onPrimary: Long, onSecondary: Long, defaults: Int): ThemeValues {
        val light = androidx.compose.material.lightColors()
        fun pick(bit: Int, value: Long, default: androidx.compose.ui.graphics.Color) = if (defaults and (1 shl bit) != 0) default else colorOf(value)
        return ThemeValues(androidx.compose.material.lightColors(
            pick(0, primary, light.primary), pick(1, primaryVariant, light.primaryVariant), pick(2, secondary, light.secondary),
            pick(3, secondaryVariant, light.secondaryVariant), pick(4, background, light.background), pick(5, surface, light.surface),
            pick(6, error, light.error), pick(7, onPrimary, light.onPrimary), pick(8, onSecondary, light.onSecondary)))
    }

    @JvmStatic
    fun contentColorFor(background: Long, composer: ComposerImpl): Long =
        composer.value { androidx.compose.material.contentColorFor(colorOf(background)).bits() }
}

/** The theme's colours under their short names. */
class ThemeValues(real: androidx.compose.material.Colors) : ColorScheme(real) {
    fun primary(): Long = getPrimary()

    /** The colour of a link's text. */
    fun getBodyStyle(): Long = getPrimary()
    fun onSurface(): Long = getOnSurface()
    fun surface(): Long = getSurface()
}

/** A colour, packed. */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorValue && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = ColorMath.withAlpha(color, alpha)
    }
}

object Alignment {
    @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    /** Centred across a row or a column. */
    @JvmField val centerHorizontally = AlignmentValue(androidx.compose.ui.Alignment.CenterHorizontally, androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val centerVertically = centerHorizontally
    @JvmField val start = AlignmentValue(androidx.compose.ui.Alignment.Start, androidx.compose.ui.Alignment.Top)
    @JvmField val Start = start
    @JvmField val centerStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}

/** The scope of content that knows its incoming constraints (a boxed Constraints). */
class ConstraintsScope(@JvmField val constraints: Any)

object ConstraintMath {
    @JvmStatic
    fun maxWidth(constraints: Any): Float = (constraints as Constraints).maxWidth.toFloat()
}

object ConstrainedBox {
    /** A box whose content sees the constraints; defaults bit 1 and 2 leave alignment and propagation at theirs. */
    @JvmStatic
    fun render(modifier: Modifier, alignment: androidx.compose.ui.Alignment?, propagateMinConstraints: Boolean,
               content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            BoxWithConstraints(modifier, alignment ?: androidx.compose.ui.Alignment.TopStart, propagateMinConstraints) {
                content.content(ConstraintsScope(constraints))
            }
        }
}

object CanvasLayout {
    @JvmStatic
    fun draw(modifier: Modifier, onDraw: Function1<DrawScope, Unit>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose { Canvas(modifier, onDraw) }
}

object Spacer {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = place(modifier, composer, changed)

    @JvmStatic
    fun place(modifier: Modifier, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose { androidx.compose.foundation.layout.Spacer(modifier) }
}

object ContextFactory {
    @JvmStatic
    fun contextOf(composer: Composer): CoroutineContext = EmptyCoroutineContext
}
