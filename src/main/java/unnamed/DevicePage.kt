package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

// The device page (ScreenComposablesKt) and its selector (ImageComposables): the pieces they call.

/** The card at the top of the page; a click leads back. */
class PageActionState(@JvmField val title: String)

class LabelState(@JvmField val text: String)

object Spacing {
    @JvmField val standard: Float = 16f
}

object SpacingConstants {
    @JvmField val spacing: Float = 16f
}

object DensityProvider {
    @JvmStatic
    fun defaultPadding(composer: Composer): Int = 16
}

/** Aligns the element across its column. */
class AlignedModifier(alignment: HorizontalAlignment, unbounded: Boolean) :
    UiModifier(Modifier.fillMaxWidth().wrapContentWidth((alignment as AlignmentValue).horizontal, unbounded))

class PercentCorner(percent: Int) {
    @JvmField val real: CornerSize = CornerSize(percent)
}

class RoundedShape(topStart: PercentCorner, topEnd: PercentCorner, bottomEnd: PercentCorner, bottomStart: PercentCorner) :
    Shape by RoundedCornerShape(topStart.real, topEnd.real, bottomEnd.real, bottomStart.real)

object CardSection {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun Card(state: PageActionState, onClick: Function0<*>, onLongClick: Function0<*>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose {
            Card(Modifier.fillMaxWidth().padding(8.dp).combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }) {
                Text("< " + state.title, Modifier.padding(16.dp))
            }
        }
}

object ContainerSection {
    /** A material surface; defaults bits 2 to 4 leave colour, content colour and border at the theme's. */
    @JvmStatic
    fun Container(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, border: androidx.compose.foundation.BorderStroke?,
                  elevation: Int, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            val background = if (defaults and 4 != 0) MaterialTheme.colors.surface else colorOf(color)
            Surface(modifier, shape, background, if (defaults and 8 != 0) androidx.compose.material.contentColorFor(background) else colorOf(contentColor),
                border, elevation.dp) { content.content() }
        }
}

object FooterSection {
    /** The page's name in small print at the foot of the page. */
    @JvmStatic
    fun render(title: PageTitle?, composer: Composer, changed: Int) {
        val c = (composer as ComposerImpl).startRestartGroup(-1291203316)
        c.compose { if (title != null) Text(title.text, Modifier.padding(16.dp), style = MaterialTheme.typography.caption) }
        c.endRestartGroup()?.block = ComposableUpdater(title, changed)
    }
}

object StateSection {
    /** Why the page failed, with a retry. */
    @JvmStatic
    fun Content(holder: PageError?, handler: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val c = (composer as ComposerImpl).startRestartGroup(1566011826)
        c.compose {
            if (holder != null) {
                Column(Modifier.padding(16.dp)) {
                    Text(holder.cause.text, color = MaterialTheme.colors.error)
                    TextButton({ handler.invoke(RetryEvent) }) { Text("Retry") }
                }
            }
        }
        c.endRestartGroup()?.block = StateContentRestart(holder, handler, changed)
    }
}

/** The page's heading, text and note. */
object ComposableSingletons {
    @JvmField val pageHeading: Function2<Any?, Any?, Any?> = ComposableLambdaFactory.create(-1029, false, PageText("Output device", 0))
    @JvmField val pageText: Function2<Any?, Any?, Any?> = ComposableLambdaFactory.create(-1030, false, PageText("The sound from the phones plays on the device chosen here.", 1))
    @JvmField val pageNote: Function2<Any?, Any?, Any?> = ComposableLambdaFactory.create(-1031, false, PageText("The choice is kept for the next start.", 2))
}

class PageText(private val text: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            val style = when (kind) { 0 -> MaterialTheme.typography.h6; 1 -> MaterialTheme.typography.body1; else -> MaterialTheme.typography.caption }
            Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = style)
        }
        return Unit
    }
}

// The page's bodies.
class ScaffoldContent(
    private val state: PageUiState, private val handler: Function1<*, *>, private val dirty: Int,
    private val top: Function2<*, *, *>, private val middle: Function2<*, *, *>, private val bottom: Function2<*, *, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ScreenComposablesKt.renderSlots(state, top, middle, bottom, handler, composer as Composer, 0)
        ScreenComposablesKt.renderMenu(state, handler, composer, 0)
        return Unit
    }
}

class BodyContent(private val state: PageUiState, private val handler: Function1<*, *>, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ScreenComposablesKt.renderFooter(state, handler, composer as Composer, 0)
        return Unit
    }
}

class PanelStateContent(private val panel: PanelState, private val dirty: Int, private val handler: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Text((panel.content as? ItemData)?.details?.error?.message.orEmpty()) }
        return Unit
    }
}

class OptionalPanelContent(private val handler: Function1<Any?, Any?>, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { TextButton({ handler.invoke(BackEvent.INSTANCE) }) { Text("Back") } }
        return Unit
    }
}

class LabelTitle(private val title: String?, private val dirty: Int, private val label: LabelState?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            Text(title.orEmpty(), style = MaterialTheme.typography.h6)
            if (label != null) Text(label.text)
        }
        return Unit
    }
}

class LabelBody(private val handler: Function1<Any?, Any?>, private val dirty: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            Icon(OutlinedIcons.getKeyboardArrowRight(), "Back", Modifier.clickable { handler.invoke(BackEvent.INSTANCE) }.padding(12.dp))
        }
        return Unit
    }
}

class TitleContent(private val enabled: Boolean, private val text: String, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            Text(text, color = MaterialTheme.colors.onSurface.copy(alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled))
        }
        return Unit
    }
}

// The page's callbacks: the card and the selector row send these events.
class CardLongClickAction(private val handler: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() { handler.invoke(EmptyEvent.INSTANCE) }
}

class SelectorClickAction(private val handler: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() { handler.invoke(EmptyEvent.INSTANCE) }
}

class SelectorFocusAction(private val handler: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() { handler.invoke(EmptyEvent.INSTANCE) }
}

/** A device picked in the selector. */
class DevicePickedAction(private val handler: Function1<Any?, Any?>) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) { handler.invoke(SelectionChanged(SelectedDevice(item as DeviceOption, emptyList()))) }
}

// Restart blocks of the page.
class RouteUpdate(private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderRoute(handler, c as Composer, changed or 1)
}

class ContentUpdate(
    private val state: PageUiState, private val handler: Function1<*, *>, private val top: Function2<*, *, *>,
    private val middle: Function2<*, *, *>, private val bottom: Function2<*, *, *>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderContent(state, handler, top, middle, bottom, c as Composer, changed or 1)
}

class ActionsUpdate(private val state: PageUiState, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderActions(state, handler, c as Composer, changed or 1)
}

class ScaffoldUpdate(
    private val state: PageUiState, private val handler: Function1<*, *>, private val top: Function2<*, *, *>,
    private val middle: Function2<*, *, *>, private val bottom: Function2<*, *, *>, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) =
        ScreenComposablesKt.renderScaffold(state, handler, top, middle, bottom, modifier, c as Composer, changed or 1, defaults)
}

class BodyUpdate(private val state: PageUiState, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderBody(state, handler, c as Composer, changed or 1)
}

class LabelUpdate(private val label: LabelState?, private val title: String?, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderLabel(label, title, handler, c as Composer, changed or 1)
}

class ToggleUpdate(private val first: Boolean, private val second: Boolean, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderToggles(first, second, c as Composer, changed or 1)
}

class TitleUpdate(private val text: String, private val enabled: Boolean, private val changed: Int, private val defaults: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderTitle(text, enabled, c as Composer, changed or 1, defaults)
}

class FooterUpdate(private val state: PageUiState, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderFooter(state, handler, c as Composer, changed or 1)
}

class PanelStateUpdate(private val panel: PanelState, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderPanel(panel, handler, c as Composer, changed or 1)
}

class OptionalPanelUpdate(private val panel: PanelState, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderOptionalPanel(panel, handler, c as Composer, changed or 1)
}

class MenuUpdate(private val state: PageUiState, private val handler: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ScreenComposablesKt.renderMenu(state, handler, c as Composer, changed or 1)
}

// The selector (ImageComposables).

/** What the selector shows: the selection and, for a dropdown, whether its menu is open. */
interface SelectorState {
    fun getSelection(): DeviceSelection?
}

class DropdownStateImpl(private val deviceSelection: DeviceSelection?, @JvmField val value: String?) : SelectorState {
    override fun getSelection(): DeviceSelection? = deviceSelection
}

class ExpandableDropdownState(
    @JvmField val deviceSelection: DeviceSelection?, @JvmField val value: String?, @JvmField val expanded: ValueState, @JvmField val isImage: Boolean,
) : SelectorState {
    override fun getSelection(): DeviceSelection? = deviceSelection
}

object ClickableModifiers {
    /** Clickable; mask bit 0 leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled) { onClick.invoke() }
}

object ColorModifiers {
    /** The hand pointer over a clickable row of the theme. */
    @JvmStatic
    fun colorScheme(modifier: Modifier, colors: ThemeValues): Modifier = modifier.pointerHoverIcon(PointerIcon.Hand)

    /** The theme's colours where the selector rows are drawn. */
    @JvmStatic
    fun currentColors(composer: Composer): ThemeValues = (composer as ComposerImpl).consume(ThemeLocals.LocalColors) as ThemeValues
}

object IconKt {
    @JvmStatic
    fun Icon(icon: ImageVector, description: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { Icon(icon, description, modifier ?: Modifier) }
}

object LabelText {
    @JvmStatic
    fun label(text: String, kind: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { Text(text, modifier ?: Modifier, style = MaterialTheme.typography.caption) }
}

object PlaceholderLabel {
    @JvmStatic
    fun placeholder(scope: BoxScope, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose { Text(ResourceKeys.label.resolve(), Modifier.padding(16.dp)) }
}

object MenuComposables {
    @JvmStatic
    fun dropdownMenu(expanded: Boolean, onDismiss: Function0<*>, focusable: Boolean, modifier: Modifier?, offset: Long,
                     content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            DropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier, properties = PopupProperties(focusable = focusable)) { content.content(this) }
        }

    @JvmStatic
    fun dropdownMenuItem(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?, interactionSource: Any?,
                         content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { DropdownMenuItem({ onClick.invoke() }, modifier ?: Modifier) { content.content(this) } }
}

/** The selector's panel body. */
class SelectorPanelBody(
    private val holder: SelectorState, private val onFocus: Function0<*>, private val dirty: Int, private val onClick: Function0<*>,
    private val onItemSelected: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ImageComposables.SelectorContent(holder, onClick, onItemSelected, composer as Composer, 0)
        return Unit
    }
}

/** The menu's entries: every device, the selected one marked; a pick closes the menu. */
class DeviceMenuContent(private val deviceSelection: DeviceSelection, private val holder: ExpandableDropdownState, private val onItemSelected: Function1<Any?, Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val selection = deviceSelection as SelectedDevice
        for (option in selection.options) {
            ImageComposables.DeviceMenuItem(option, option == selection.resource, { item: Any? ->
                holder.expanded.value = false
                onItemSelected.invoke(item)
            }, composer as Composer, 0)
        }
        return Unit
    }
}

class DeviceMenuItemContent(private val state: DeviceOption, private val selected: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Text(state.getLabel(), fontWeight = if (selected) FontWeight.Bold else null) }
        return Unit
    }
}

/** Closes the menu. */
class CloseMenuAction(private val holder: ExpandableDropdownState) : Function0<Unit> {
    override fun invoke() { holder.expanded.value = false }
}

/** Opens the menu. */
class OpenMenuAction(private val holder: ExpandableDropdownState) : Function0<Unit> {
    override fun invoke() { holder.expanded.value = true }
}

/** Enter opens or closes the menu. */
class ToggleMenuAction(private val holder: ExpandableDropdownState) : Function0<Unit> {
    override fun invoke() { holder.expanded.value = holder.expanded.value != true }
}

class ClickHandlerLambda(private val onClick: Function0<*>) : Function0<Unit> {
    override fun invoke() { onClick.invoke() }
}

class FocusHandlerLambda(private val onClick: Function0<*>) : Function0<Unit> {
    override fun invoke() { onClick.invoke() }
}

/** The value of a labelled toggle, and its switch when checked. */
class ToggleValueText(private val value: String, private val dirty: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Text(value) }
        return Unit
    }
}

class ToggleSwitchContent(private val onCheckedChange: Function0<*>, private val dirty: Int, private val enabled: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { androidx.compose.material.Switch(true, { onCheckedChange.invoke() }, enabled = enabled) }
        return Unit
    }
}

/** The row while the device part lists no device, and its icon. */
class NoDeviceContent : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Text(ResourceKeys.label.resolve(), Modifier.padding(16.dp)) }
        return Unit
    }
}

class DeviceIconContent : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Box(Modifier.size(8.dp).background(MaterialTheme.colors.onSurface, CircleShape)) }
        return Unit
    }
}

// Restart blocks of the selector.
class SelectorPanelRestart(
    private val holder: SelectorState, private val onClick: Function0<*>, private val onItemSelected: Function1<*, *>,
    private val onFocus: Function0<*>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.SelectorPanel(holder, onClick, onItemSelected, onFocus, c as Composer, changed or 1)
}

class SelectionRowRestart(private val deviceSelection: DeviceSelection, private val onClick: Function0<*>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.SelectionRow(deviceSelection, onClick, c as Composer, changed or 1)
}

class DropdownIndicatorRestart(private val holder: ExpandableDropdownState, private val onItemSelected: Function1<*, *>, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.DropdownIndicator(holder, onItemSelected, c as Composer, changed or 1)
}

class LabelWithIconRestart(private val item: DeviceOption, private val icon: ImageVector, private val modifier: Modifier, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.LabelWithIcon(item, icon, modifier, c as Composer, changed or 1)
}

class NoDeviceRowRestart(private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.NoDeviceRow(modifier, c as Composer, changed or 1, defaults)
}

class LabeledToggleRestart(
    private val checked: Boolean, private val enabled: Boolean, private val value: String, private val onCheckedChange: Function0<*>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.LabeledToggle(checked, enabled, value, onCheckedChange, c as Composer, changed or 1)
}

class SelectorContentRestart(
    private val holder: SelectorState, private val onClick: Function0<*>, private val onItemSelected: Function1<*, *>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.SelectorContent(holder, onClick, onItemSelected, c as Composer, changed or 1)
}

class DeviceMenuItemRestart(
    private val state: DeviceOption, private val selected: Boolean, private val onItemSelected: Function1<*, *>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(c: Any?, f: Any?) = ImageComposables.DeviceMenuItem(state, selected, onItemSelected, c as Composer, changed or 1)
}
