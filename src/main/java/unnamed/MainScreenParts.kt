package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// The Compose calls of the main window (ComposeScreens), and its bodies, actions and restart
// blocks.

object ComposeNodeSetters {
    @JvmField val nodeFactory: Function0<*> = UiNodeSetters.factory
    @JvmField val measurePolicySetter: Function2<*, *, *> = UiNodeSetters.setMeasurePolicy
    @JvmField val densitySetter: Function2<*, *, *> = UiNodeSetters.setDensity
    @JvmField val layoutDirectionSetter: Function2<*, *, *> = UiNodeSetters.setLayoutDirection
    @JvmField val viewConfigSetter: Function2<*, *, *> = UiNodeSetters.setViewConfiguration
    @JvmField val constructor: Function0<*> = nodeFactory
    @JvmField val setMeasurePolicy = measurePolicySetter
    @JvmField val setDensity = densitySetter
    @JvmField val setLayoutDirection = layoutDirectionSetter
    @JvmField val setViewConfiguration = viewConfigSetter
}

object ApplierFactory {
    @JvmStatic
    fun wrap(modifier: Modifier): Function3<Any?, Any?, Any?, Any?> = ModifierMaterializer(modifier)

    @JvmStatic
    fun create(modifier: Modifier): Function3<Any?, Any?, Any?, Any?> = ModifierMaterializer(modifier)
}

/** The remembered coroutine scope of a composable. */
open class RememberedValue(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

object ClickableModifier {
    /** Calls back on a click; mask bits 0-2 leave enabled, label and role at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        UiModifier.of(modifier.clickable(enabled = mask and 1 != 0 || enabled) { onClick.invoke() })
}

object RowModifiers {
    @JvmStatic
    fun defaultRow(): Modifier = UiModifier(Modifier.fillMaxWidth())
}

object SpacingDefaults {
    @JvmStatic
    fun bottomSpacing(composer: Composer): Float = 16f
}

object TextDefaults {
    @JvmField val mediumWeight = TextWeight(androidx.compose.ui.text.font.FontWeight.Medium)
}

object CaptionText {
    @JvmStatic
    fun show(text: String, padding: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { androidx.compose.material.Text(text, modifier ?: Modifier, style = MaterialTheme.typography.caption) }
}

object IconHost {
    @JvmStatic
    fun show(icon: ImageVector, description: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { Icon(icon, description, modifier) }
}

object RowIcons {
    /** The leading icon of a row, in the primary colour when accented. */
    @JvmStatic
    fun leadingIcon(icon: ImageVector, accent: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose {
            Icon(icon, null, modifier, if (accent) MaterialTheme.colors.primary else androidx.compose.material.LocalContentColor.current)
        }
}

/** A filled dot: the status light and the mark of a row. */
@JvmField
val statusDot: ImageVector = ImageVector.Builder("Dot", 24.dp, 24.dp, 24f, 24f).apply {
    path(fill = SolidColor(Color.Black)) { moveTo(12f, 6f); arcToRelative(6f, 6f, 0f, true, true, 0f, 12f); arcToRelative(6f, 6f, 0f, true, true, 0f, -12f); close() }
}.build()

class IconSet(private val icon: ImageVector) {
    fun icon(): ImageVector = icon
}

object LinearProgressHost {
    @JvmStatic
    fun show(progress: Float, modifier: Modifier, color: Long, background: Long, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { LinearProgressIndicator(progress, modifier) }
}

object OverlayHost {
    /** The question over the window: confirming and dismissing call back. */
    @JvmStatic
    fun show(overlay: OverlayState, dismiss: Function0<*>, confirm: Function0<*>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose {
            AlertDialog({ dismiss.invoke() },
                { TextButton({ confirm.invoke() }) { androidx.compose.material.Text(ResourceKeys.overlayConfirm.resolve()) } },
                dismissButton = { TextButton({ dismiss.invoke() }) { androidx.compose.material.Text(ResourceKeys.overlayDismiss.resolve()) } },
                title = { androidx.compose.material.Text(overlay.title) }, text = { androidx.compose.material.Text(overlay.text) })
        }
}

/** Content that fades from one value to the next. */
private fun crossfade(target: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer) = (composer as ComposerImpl).compose {
    Crossfade(target) { content.invoke(it, ComposerImpl.of(currentComposerOf()), 0) }
}

@androidx.compose.runtime.Composable
private fun currentComposerOf(): androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer

object StatusTextCrossfade {
    @JvmStatic
    fun show(empty: Boolean, modifier: Modifier?, spec: Any?, label: String?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        crossfade(empty, content, composer)
}

object ErrorIcon {
    @JvmStatic
    fun show(error: PageError?, modifier: Modifier?, spec: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        crossfade(error, content, composer)
}

object LevelCrossfade {
    @JvmStatic
    fun show(level: SoundLevel, modifier: Modifier?, spec: LevelFade, label: String?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        crossfade(level, content, composer)
}

/** How loud the level is, as the indicator beside the slider shows it. */
sealed class SoundLevel(@JvmField val label: StringResource)
object LevelLoud : SoundLevel(ResourceKeys.levelHigh)
object LevelQuiet : SoundLevel(ResourceKeys.levelMid)
object LevelMuted : SoundLevel(ResourceKeys.levelLow)

/** The level indicator's change: a fade. */
object LevelFade

object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, spec: AnimationSpec<Float>, composer: Composer): State<Any?> =
        AnimatedFloatState((composer as ComposerImpl).value { animateFloatAsState(target, spec) })
}

class AnimatedFloatState(@JvmField val state: State<Float>) : State<Any?> by state

object AnimationSpecs {
    /** A tween; mask bits 0-2 leave duration, delay and easing at their defaults. */
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Easing, mask: Int): AnimationSpec<Float> =
        tween(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, easing)
}

/** What the side column's card shows. */
class CardState(@JvmField val text: String)

/** The style of a section's title. */
class TitleStyle(@JvmField val weight: androidx.compose.ui.text.font.FontWeight)

class UnmatchedStatusException : RuntimeException()

/** The bodies of the main window. */
class ScaffoldBody(private val state: UiState, private val onEvent: Function1<*, *>, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        ComposeScreens.statusBanner(state.error, state.status, c, 0)
        if (state.error?.cause is ErrorCodeCause) ComposeScreens.errorBannerWithDetails(state.error, onEvent, c, 0)
        else ComposeScreens.errorBanner(state.error, onEvent, c, 0)
        ComposeScreens.levelSlider(state.level, onEvent, LevelCaption(), c, 0)
        ComposeScreens.loadedContent(state.panel, onEvent, c, 0)
        state.streamProgress?.let { ComposeScreens.linearLoader(it, c, 0) }
        return Unit
    }
}

/** Under the slider: whether the phones' sound is relayed. */
class LevelCaption : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(routed: Any?, composer: Any?, changed: Any?): Any? {
        val title = if (routed == true) ResourceKeys.levelRouted else ResourceKeys.levelIdle
        ComposeScreens.titledSection(title.resolve(), TitleStyle(androidx.compose.ui.text.font.FontWeight.Normal), composer as Composer, 0)
        return Unit
    }
}

class SideColumnBody(private val state: UiState, private val onEvent: Function1<*, *>, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val status = state.status
        if (status is StatusWithValue) ComposeScreens.surfaceCard(CardState(ResourceKeys.phonesConnected.format(java.util.Locale.getDefault(), status.value)), onEvent, composer as Composer, 0)
        else ComposeScreens.emptyState(composer as Composer, 0)
        return Unit
    }
}

class SurfaceCardBody(private val content: CardState, private val onEvent: Function1<*, *>, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as ComposerImpl).compose { androidx.compose.material.Text(content.text, style = MaterialTheme.typography.subtitle1) }
}

class TitledSectionBody(private val title: String, private val style: TitleStyle, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as ComposerImpl).compose { androidx.compose.material.Text(title, fontWeight = style.weight) }
}

class StatusTextBody(private val state: StatusState, private val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(empty: Any?, composer: Any?, changed: Any?): Any? =
        (composer as ComposerImpl).compose { if (empty != true) androidx.compose.material.Text(text, style = MaterialTheme.typography.h6) }
}

class LinearLoaderBody(private val state: StreamProgress) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as ComposerImpl).compose { androidx.compose.material.Text(ResourceKeys.streamProgress.format(java.util.Locale.getDefault(), (state.progress * 100).toInt())) }
}

class ErrorRowIcon : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as ComposerImpl).compose { Icon(statusDot, null) }
}

class ErrorRowText(private val message: String, private val dirty: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as ComposerImpl).compose { androidx.compose.material.Text(message, style = MaterialTheme.typography.body2) }
}

/** The static content of the main window. */
object MainScreenSingletons {
    /** Without phones: what to do. */
    @JvmField val emptyContent: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        (composer as ComposerImpl).compose { androidx.compose.material.Text(ResourceKeys.noPhones.resolve(), Modifier.padding(8.dp)) }
    }

    /** A tick while the server serves, a warning while it fails. */
    @JvmField val errorIconContent: Function3<Any?, Any?, Any?, Any?> = { error, composer, _ ->
        (composer as ComposerImpl).compose {
            Icon(statusDot, null, tint = if (error == null) MaterialTheme.colors.primary else MaterialTheme.colors.error)
        }
    }

    @JvmField val levelLabel: Function3<Any?, Any?, Any?, Any?> = { level, composer, _ ->
        (composer as ComposerImpl).compose { androidx.compose.material.Text((level as SoundLevel).label.resolve()) }
    }
}

/** Restart blocks: compose the function again with the same arguments. */
open class MainScreenRestart(private val body: (Composer) -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        body(composer as Composer)
        return Unit
    }
}

class CollectStateScreenUpdate(onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.collectStateScreen(onEvent, it, changed or 1) })
class ScreenContentUpdate(state: UiState, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.screenContent(state, onEvent, it, changed or 1) })
class OverlayDialogUpdate(state: UiState, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.overlayDialog(state, onEvent, it, changed or 1) })
class ScaffoldContentUpdate(contentScope: WeightScope, state: UiState, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.scaffoldContent(contentScope, state, onEvent, it, changed or 1) })
class SideColumnUpdate(state: UiState, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.sideColumn(state, onEvent, it, changed or 1) })
class LevelIndicatorUpdate(value: Float, changed: Int) :
    MainScreenRestart({ ComposeScreens.levelIndicator(value, it, changed or 1) })
class ErrorDetailsUpdate(item: ItemData, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.errorDetails(item, onEvent, it, changed or 1) })
class ErrorRowUpdate(title: String, message: String, dismiss: Function0<*>, changed: Int) :
    MainScreenRestart({ ComposeScreens.errorRow(title, message, dismiss, it, changed or 1) })
class StatusTextUpdate(bound: Boolean, state: StatusState, changed: Int) :
    MainScreenRestart({ ComposeScreens.statusText(bound, state, it, changed or 1) })
class ErrorScreenUpdate(error: PageError, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.errorScreen(error, onEvent, it, changed or 1) })
class NetworkErrorScreenUpdate(error: PageError, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.networkErrorScreen(error, onEvent, it, changed or 1) })
class EmptyStateUpdate(changed: Int) : MainScreenRestart({ ComposeScreens.emptyState(it, changed or 1) })
class ErrorBannerUpdate(error: PageError?, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.errorBanner(error, onEvent, it, changed or 1) })
class ErrorBannerWithDetailsUpdate(error: PageError?, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.errorBannerWithDetails(error, onEvent, it, changed or 1) })
class StatusBannerUpdate(error: PageError?, state: StatusState, changed: Int) :
    MainScreenRestart({ ComposeScreens.statusBanner(error, state, it, changed or 1) })
class LevelSliderUpdate(state: SwitchState, onEvent: Function1<*, *>, content: Function3<*, *, *, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.levelSlider(state, onEvent, content, it, changed or 1) })
class LoadedContentUpdate(state: PanelState, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.loadedContent(state, onEvent, it, changed or 1) })
class LinearLoaderUpdate(state: StreamProgress, changed: Int) : MainScreenRestart({ ComposeScreens.linearLoader(state, it, changed or 1) })
class SurfaceCardUpdate(content: CardState, onEvent: Function1<*, *>, changed: Int) :
    MainScreenRestart({ ComposeScreens.surfaceCard(content, onEvent, it, changed or 1) })

/** Actions: each sends its event to the screen's view model. */
open class MainScreenAction(private val onEvent: Function1<*, *>, private val event: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as Function1<Any?, Any?>).invoke(event)
    }
}

class OverlayDismissAction(onEvent: Function1<*, *>) : MainScreenAction(onEvent, OverlayDismissed)
class OverlayConfirmAction(onEvent: Function1<*, *>) : MainScreenAction(onEvent, OverlayConfirmed)
class ErrorScreenAction(onEvent: Function1<*, *>) : MainScreenAction(onEvent, RetryEvent)
class ErrorDetailsAction(onEvent: Function1<*, *>, item: ItemData) : MainScreenAction(onEvent, DetailsDismissed)

class ErrorRowCallback(private val dismiss: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        dismiss.invoke()
    }
}

/** A drag of the volume slider: the local value follows it, the level goes to the view model. */
class SliderValueChange(private val local: MutableValue, private val onEvent: Function1<*, *>, private val state: SwitchState) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        local.value = value
        (onEvent as Function1<Any?, Any?>).invoke(LevelChanged(value as Float))
    }
}

object Slider {
    @JvmStatic
    fun slider(value: Float, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, valueRange: ValueRange?, steps: Int,
               onFinished: Function0<*>?, interactions: MutableInteractionSource?, colors: SliderColors?, composer: Composer, changed: Int, defaults: Int) =
        SliderComponents.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onFinished, interactions, colors, composer, changed, defaults)
}

/** What SelectionUpdater keeps: the current node's value and the label of its root. */
abstract class SelectionTracker {
    @JvmField var current: Any? = null
    @JvmField var rootLabel: String? = null
}

/** A node of a selection tree; a disabled parent disables its children. */
class NodeState(@JvmField val label: String?, private val parent: NodeState?, private val current: Any?) {
    @JvmField var disabled = false
    @JvmField var removed = false

    fun getParent(): NodeState? = parent
    fun getRoot(): NodeState = parent?.getRoot() ?: this
    fun getCurrent(): Any? = current
}

/** A change that ChangeHandler is handed (and ignores). */
interface Change
