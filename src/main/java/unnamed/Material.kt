package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.ButtonDefaults as M2ButtonDefaults
import androidx.compose.material.LocalContentColor as M2LocalContentColor

/** The theme's colours (M2 Colors), read as packed colour values. */
open class ColorScheme(@JvmField val real: Colors) {
    fun getPrimary(): Long = real.primary.bits()
    fun getOnPrimary(): Long = real.onPrimary.bits()
    fun getOnSurface(): Long = real.onSurface.bits()
    fun getSurface(): Long = real.surface.bits()
    fun isLight(): Boolean = real.isLight

    /** The colour of dividers and accent bars: the content colour, faint. */
    fun dividerColor(): Long = real.onSurface.copy(alpha = 0.12f).bits()
}

class Shapes(@JvmField val small: Shape) {
    companion object {
        @JvmField
        val Rectangle: Shape = androidx.compose.ui.graphics.RectangleShape
    }
}

object ColorMath {
    @JvmStatic
    fun luminance(color: Long): Float = colorOf(color).luminance()

    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long = colorOf(color).compositeOver(colorOf(background)).bits()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = colorOf(color).copy(alpha = alpha).bits()
}

object ColorLocals {
    @JvmField
    val COLORS = ProvidableLocal { ColorScheme(MaterialTheme.colors) }
}

object ShapeLocals {
    @JvmField
    val SHAPES = ProvidableLocal { Shapes(MaterialTheme.shapes.small) }
}

object ContentColorLocals {
    @JvmField
    val CONTENT_COLOR = ProvidableLocal { Color(M2LocalContentColor.current.bits()) }

    @JvmField
    val LocalContentColor = ProvidableLocal { ColorValue(M2LocalContentColor.current.bits()) }
}

/** The typography's styles (title, body and body text), as LocalTypography hands them out. */
class TextStyles(@JvmField val real: Typography) {
    @JvmField val title = TextStyle(real.h6)
    @JvmField val body = TextStyle(real.body1)
    @JvmField val bodyText = TextStyle(real.body2)
}

object LocalTypography {
    @JvmField
    val current: CompositionKey = ProvidableLocal { TextStyles(MaterialTheme.typography) }
}

class TextWeight(@JvmField val real: FontWeight)

object TextWeights {
    @JvmField
    val EMPHASIS = TextWeight(FontWeight.Medium)
}

class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    /** A style; mask bits leave colour (0), size (1), weight (2), letter spacing (5) and line height (8) unset. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
                decoration: TextDecoration?, align: Any?, lineHeight: Long, mask: Int) : this(androidx.compose.ui.text.TextStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(color),
        fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = fontWeight, fontStyle = fontStyle as FontStyle?, fontFamily = fontFamily,
        letterSpacing = if (mask and 32 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(letterSpacing),
        textDecoration = decoration, textAlign = align as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = if (mask and 256 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(lineHeight)))

    companion object {
        /** The style with the colour (mask bit 0 clear) and the weight (mask bit 5 clear) replaced. */
        @JvmStatic
        fun copy(style: TextStyle, color: Long, weight: TextWeight?, fontStyle: Any?, fontSynthesis: Any?, defaults: Int): TextStyle =
            TextStyle(style.real.copy(
                color = if (defaults and 1 != 0) style.real.color else colorOf(color),
                fontWeight = if (defaults and 32 != 0) style.real.fontWeight else weight?.real))
    }
}

class ButtonColors(
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledBackgroundColor: Long,
    @JvmField val disabledContentColor: Long,
)

object ButtonDefaults {
    @JvmField
    val CONTENT_PADDING: PaddingValues = M2ButtonDefaults.ContentPadding

    @JvmField
    val TEXT_PADDING: PaddingValues = M2ButtonDefaults.TextButtonContentPadding

    fun border(composer: Composer): BorderStroke = (composer as ComposerImpl).value { M2ButtonDefaults.outlinedBorder }
}

@Suppress("UNCHECKED_CAST")
fun <T> ComposerImpl.value(content: @Composable () -> T): T =
    (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(real, 0)

object ButtonBase {
    /** The material button; defaults bits 3 to 8 leave interaction source to padding at their defaults. */
    @JvmStatic
    fun MaterialButton(
        onClick: Function0<Unit>, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = (composer as ComposerImpl).compose {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = if (defaults and 16 != 0) M2ButtonDefaults.elevation() else elevation,
            shape = if (defaults and 32 != 0 || shape == null) MaterialTheme.shapes.small else shape,
            border = border,
            colors = if (defaults and 128 != 0 || colors == null) M2ButtonDefaults.buttonColors() else M2ButtonDefaults.buttonColors(
                colorOf(colors.backgroundColor), colorOf(colors.contentColor),
                colorOf(colors.disabledBackgroundColor), colorOf(colors.disabledContentColor)),
            contentPadding = if (defaults and 256 != 0 || contentPadding == null) M2ButtonDefaults.ContentPadding else contentPadding,
        ) { content.content(this) }
    }
}

object PointerHover {
    /** The pointer turns into a hand over the modifier's element. */
    @JvmStatic
    fun handCursor(modifier: Modifier, composer: Composer): Modifier = modifier.pointerHoverIcon(PointerIcon.Hand)
}

object ModifierActions {
    /** Enter on the focused element runs the action. */
    @JvmStatic
    fun withAction(modifier: Modifier, action: Function0<*>): Modifier = modifier.onKeyEvent {
        if (it.type == KeyEventType.KeyUp && (it.key == Key.Enter || it.key == Key.NumPadEnter)) {
            action.invoke()
            true
        } else {
            false
        }
    }
}

object Insets {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

/** What a click on a text does. */
fun interface ClickAction {
    fun onClick()
}

/** The composed part of a clickable modifier: a click runs the action while enabled. */
class ClickConfig(
    @JvmField val focusable: Boolean, @JvmField val selected: Boolean, @JvmField val action: ClickAction,
    @JvmField val enabled: Boolean, @JvmField val label: String?,
)

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, inspector: (InspectorInfo) -> Unit, config: ClickConfig): Modifier =
        modifier.composed(inspector) {
            Modifier.clickable(enabled = config.enabled, onClickLabel = config.label) { config.action.onClick() }
        }
}

object TextRenderer {
    /** The material text; each set bit of defaults leaves that parameter at its default. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = (composer as ComposerImpl).compose {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        Text(
            text = text,
            modifier = if (set(1) && modifier != null) modifier else Modifier,
            color = if (set(2)) colorOf(color) else androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = if (set(3)) textUnitOf(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontStyle = if (set(4)) fontStyle as FontStyle? else null,
            fontWeight = if (set(5)) (fontWeight as? TextWeight)?.real ?: fontWeight as FontWeight? else null,
            fontFamily = if (set(6)) fontFamily as FontFamily? else null,
            letterSpacing = if (set(7)) textUnitOf(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
            textDecoration = if (set(8)) textDecoration as TextDecoration? else null,
            textAlign = if (set(9)) textAlign as TextAlign? else null,
            lineHeight = if (set(10)) textUnitOf(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = if (set(11)) when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip } else TextOverflow.Clip,
            softWrap = if (set(12)) softWrap else true,
            maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
            onTextLayout = if (set(14) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({}),
            style = if (set(15) && style != null) style.real else androidx.compose.material.LocalTextStyle.current,
        )
    }
}
