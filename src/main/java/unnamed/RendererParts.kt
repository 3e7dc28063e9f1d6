package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.lightColors
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.awt.Desktop
import java.net.URI
import kotlin.coroutines.EmptyCoroutineContext

// The Compose calls of the link rows (ComposeRenderers), and their bodies, actions and restart
// blocks.

/** A composition local of the app's theme; by default the light colours. */
class Theme(@JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<Any?>)

object ThemeFactory {
    @JvmStatic
    fun create(default: Function0<*>): Any = Theme(compositionLocalOf { default.invoke() })
}

object DefaultThemeFactory : Function0<Any?> {
    override fun invoke(): Any? = ThemeValues(lightColors())
}

object SectionDefaults {
    /** A section's default content: room. */
    @JvmField val defaultContent: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as ComposerImpl).compose { Spacer(Modifier.height(Dimens.DEFAULT.dp)) }
    }
}

/** The weight of a link's text. */
class FontDefaults(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val DEFAULT = FontDefaults(FontWeight.Normal)
        @JvmField val SECONDARY = FontDefaults(FontWeight.Medium)
    }
}

/** A styled range of text; mask bits leave colour (0), size (1), weight (2), letter spacing (7) and background (11) unset. */
class SpanStyle(
    color: Long, fontSize: Long, font: FontDefaults?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, featureSettings: String?,
    letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?, background: Long, decoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField val real = androidx.compose.ui.text.SpanStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(color),
        fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (mask and 4 != 0) null else font?.weight,
        letterSpacing = if (mask and 128 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(letterSpacing),
        background = if (mask and 2048 != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(background),
    )
}

class AnnotatedText(@JvmField val real: AnnotatedString)

/** Builds styled text: the code appends to [text] between pushStyle and pop. */
class AnnotatedBuilder(capacity: Int) {
    @JvmField val text = StringBuilder(capacity)
    private val open = mutableListOf<Pair<SpanStyle, Int>>()
    private val ranges = mutableListOf<Triple<SpanStyle, Int, Int>>()

    fun pushStyle(style: SpanStyle): Int {
        open.add(style to text.length)
        return open.size - 1
    }

    /** Ends the styles pushed from [index] on. */
    fun pop(index: Int) {
        while (open.size > index) open.removeAt(open.size - 1).let { (style, start) -> ranges.add(Triple(style, start, text.length)) }
    }

    fun toAnnotatedString(): AnnotatedText = AnnotatedText(AnnotatedString.Builder(text.toString()).apply {
        for ((style, start, end) in ranges) addStyle(style.real, start, end)
    }.toAnnotatedString())
}

object ItemLayout {
    /** Text that calls back with the clicked character's offset; defaults bits 3-6 leave soft wrap, overflow, lines and layout callback at theirs. */
    @JvmStatic
    fun layout(text: AnnotatedText, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
               onTextLayout: Function1<*, *>?, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            @Suppress("UNCHECKED_CAST")
            ClickableText(text.real, modifier, style.real, defaults and 8 != 0 || softWrap,
                if (defaults and 16 != 0 || overflow != 2) TextOverflow.Clip else TextOverflow.Ellipsis,
                if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                { layout -> if (defaults and 64 == 0) (onTextLayout as Function1<Any?, Any?>?)?.invoke(layout) }) { (onClick as Function1<Any?, Any?>).invoke(it) }
        }
}

object CoroutineScopes {
    /** The composition's coroutine scope, remembered. */
    @JvmStatic
    fun rememberScope(composer: Composer): ScopeHolder {
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(773894976)
        impl.startReplaceableGroup(-492369756)
        val remembered = impl.rememberedValue()
        val holder = if (remembered === EmptyMarker.EMPTY) ScopeFactory.create(EmptyCoroutineContext, composer) else remembered as ScopeHolder
        impl.endGroup(false)
        impl.endGroup(false)
        return holder
    }

    /** The scope needs no start here: its holder cancels it when the composable leaves. */
    @JvmStatic
    fun launch(holder: ScopeHolder, composer: Composer, changed: Int) {}
}

/** Opens the link in the browser, off the UI thread. */
class OpenLinkAction(private val holder: ScopeHolder, private val url: String) : Function0<Unit> {
    override fun invoke() {
        holder.scope.launch(Dispatchers.IO) {
            runCatching { Desktop.getDesktop().browse(URI(url)) }.onFailure { AppLog.INSTANCE.logError("Opening $url failed", it) }
        }
    }
}

/** A click on the link's text: opens the address, whichever character was clicked. */
class LinkClick(holder: ScopeHolder, url: String) : Function1<Any?, Any?> {
    private val open = OpenLinkAction(holder, url)

    override fun invoke(offset: Any?): Any? = open.invoke()
}

object ModifierWrappers {
    @JvmStatic
    fun wrap(modifier: Modifier): Modifier = UiModifier.of(modifier)
}

/** A link row: its title and the address it opens. */
class ScreenModel(@JvmField val title: String, @JvmField val subtitle: String)

class ScreenContent(private val screenModel: ScreenModel) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as ComposerImpl).compose { androidx.compose.material.Text(screenModel.subtitle) }
}

class SpacerUpdate(modifier: Modifier, changed: Int, defaults: Int) :
    MainScreenRestart({ ComposeRenderers.renderSpacer(modifier, it, changed or 1, defaults) })
class TitledItemUpdate(title: String, subtitle: String, style: TextStyle, font: FontDefaults, changed: Int, defaults: Int) :
    MainScreenRestart({ ComposeRenderers.renderTitledItem(title, subtitle, style, font, it, changed or 1, defaults) })
class ScreenUpdate(screenModel: ScreenModel, changed: Int) : MainScreenRestart({ ComposeRenderers.renderScreen(screenModel, it, changed or 1) })
