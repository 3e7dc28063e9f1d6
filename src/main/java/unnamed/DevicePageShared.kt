package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Divider
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Layout values, states, texts and containers that the device page shares with the other screens.

/** An alignment in both roles: the row's vertical one, the column's horizontal one. */
interface HorizontalAlignment
interface VerticalAlignment

class AlignmentValue(
    @JvmField val horizontal: androidx.compose.ui.Alignment.Horizontal, @JvmField val vertical: androidx.compose.ui.Alignment.Vertical,
) : HorizontalAlignment, VerticalAlignment

/** An arrangement in both roles: along a row, down a column. */
interface VerticalArrangement

class ArrangementValue(
    @JvmField val horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal,
    @JvmField val vertical: androidx.compose.foundation.layout.Arrangement.Vertical,
) : VerticalArrangement

/** A layout's measure policy; two of the same policy are equal, so the node is not set again. */
class LayoutMeasurePolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is LayoutMeasurePolicy && other.real == real
    override fun hashCode() = real.hashCode()
}

/** A Compose state as the screens read it: a remembered value, or a flow collected in the composition. */
class CollectedState(real: State<Any?>) : State<Any?> by real

object GenStateKt {
    /** A flow's current value that recomposes on each new one, or the latest of any other value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toState(value: Any?, composer: Composer): State<Any?> = (composer as ComposerImpl).value {
        if (value is kotlinx.coroutines.flow.StateFlow<*>) CollectedState(value.collectAsState() as State<Any?>)
        else CollectedState(rememberUpdatedState(value))
    }
}

/** A key of the app's localization bundle. */
open class ResourceKey(@JvmField val name: String) {
    @JvmField val loader: ClassLoader = ResourceKey::class.java.classLoader
}

/** A text the screens show. */
class StringResource(name: String, private val text: String) : ResourceKey(name) {
    fun resolve(): String = text
    fun value(): String = text
    fun format(locale: java.util.Locale, vararg args: Any?): String = String.format(locale, text, *args)
}

object ResourceKeys {
    @JvmField val label = StringResource("no_output_device", "No output device")
    @JvmField val iconDescription = StringResource("device", "Device")
    @JvmField val toggleFirstLabel = StringResource("device_plays", "The phones' sound plays on this device")
    @JvmField val toggleSecondLabel = StringResource("device_default", "The system's default device is used")
    @JvmField val StatusLabel = StringResource("status_label", "Status")
    @JvmField val DescriptionLabel = StringResource("description_label", "Data folder")
    @JvmField val ToggleLabel = StringResource("toggle_label", "Sound")
    @JvmField val TextLabel = StringResource("text_label", "Output device")
    @JvmField val SummaryLabel = StringResource("summary_label", "What you can do")
    @JvmField val CheckboxLabel = StringResource("checkbox_label", "Send error reports")
    @JvmField val PrimaryButtonLabel = StringResource("primary_button_label", "Multi-session")
    @JvmField val SecondaryButtonLabel = StringResource("secondary_button_label", "Let several phones connect at the same time")
    @JvmField val ConfirmLabel = StringResource("confirm_label", "Send the PC sound")
    @JvmField val CancelLabel = StringResource("cancel_label", "The phones play what the PC plays")
    @JvmField val InfoDialogTitle = StringResource("info_dialog_title", "About")
    @JvmField val InfoDialogSubtitle = StringResource("info_dialog_subtitle", "Version and system")
    @JvmField val NoticeDialogTitle = StringResource("notice_dialog_title", "Privacy notice")
    @JvmField val NoticeDialogSubtitle = StringResource("notice_dialog_subtitle", "What error reports contain")
    @JvmField val ActionLabel = StringResource("action_label", "Cancel")
    @JvmField val RetryLabel = StringResource("retry_label", "Retry")
    @JvmField val ErrorLabel = StringResource("error_label", "Dismiss")
    @JvmField val AppName = StringResource("app_name", "Audio relay")
    @JvmField val FirstListTitle = StringResource("troubleshooting_first_list_title", "Check these first")
    @JvmField val SecondListTitle = StringResource("troubleshooting_second_list_title", "If it still does not work")
    @JvmField val SupportHeader = StringResource("troubleshooting_support_header", "Still stuck? Get help")
    @JvmField val helpRunning = StringResource("help_running", "The phone server listens on port %d")
    @JvmField val helpFirst = listOf(
        StringResource("help_same_network", "The phone and this computer are on the same network"),
        StringResource("help_app_open", "The app is open on the phone"),
        StringResource("help_firewall", "The firewall lets the server port (TCP) and the audio port 59100 (UDP) through"),
    )
    @JvmField val helpSecond = listOf(
        StringResource("help_restart", "Restart the app on this computer and on the phone"),
        StringResource("help_send_logs", "Send the log files in the data folder below to support"),
    )
    @JvmField val errorTitle = StringResource("error_title", "The phone server is not running")
    @JvmField val errorButton = StringResource("error_button", "Retry")
    @JvmField val errorCodeTitle = StringResource("error_code_title", "Error %s")
    @JvmField val errorCodeButton = StringResource("error_code_button", "Retry")
    @JvmField val errorSectionCaption = StringResource("error_section_caption", "Server error")
    @JvmField val errorDetailsMessage = StringResource("error_details_message", "Click to dismiss")
    @JvmField val statusValueText = ResourceKey("status_connected")
    @JvmField val statusOtherText = StringResource("status_other", "Waiting for the phone")
    @JvmField val overlayConfirm = StringResource("overlay_confirm", "OK")
    @JvmField val overlayDismiss = StringResource("overlay_dismiss", "Cancel")
    @JvmField val levelHigh = StringResource("level_high", "Loud")
    @JvmField val levelMid = StringResource("level_mid", "Quiet")
    @JvmField val levelLow = StringResource("level_low", "Muted")
    @JvmField val levelRouted = StringResource("level_routed", "The PC's sound goes to the phones")
    @JvmField val levelIdle = StringResource("level_idle", "No sound is relayed")
    @JvmField val phonesConnected = StringResource("phones_connected", "Phones connected: %d")
    @JvmField val noPhones = StringResource("no_phones", "No phone is connected. Open the app on the phone in the same network.")
    @JvmField val premiumTitle = StringResource("premium_title", "Premium needed")
    @JvmField val premiumText = StringResource("premium_text", "The phone stopped the stream: this use needs premium on the phone.")
    @JvmField val stopTitle = StringResource("stop_title", "Stream stopped")
    @JvmField val stopText = StringResource("stop_text", "The phone stopped the stream.")
    @JvmField val stopOtherText = StringResource("stop_other_text", "The stream stopped for a reason the phone did not say.")
    @JvmField val streamProgress = StringResource("stream_progress", "Preparing the stream: %d %%")
}

object ResourceLookup {
    @JvmStatic
    fun lookup(key: StringResource): StringResource = key

    @JvmStatic
    fun of(key: StringResource): StringResource = key
}

/** A column that holds a section of a screen. */
object ScaffoldSection {
    @JvmStatic
    fun Scaffold(modifier: Modifier?, spacing: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { Column(modifier ?: Modifier) { content.content(this) } }

    /** The side column beside a page's content: a fixed width unless the modifier says otherwise. */
    @JvmStatic
    fun sideColumn(modifier: Modifier?, spacing: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        Scaffold(modifier ?: Modifier.width(240.dp), spacing, content, composer, changed, defaults)
}

object DividerSection {
    /** The line between the sections of a row. */
    @JvmStatic
    fun Divider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { Divider((modifier ?: Modifier).fillMaxHeight().width(1.dp)) }

    @JvmStatic
    fun horizontal(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { Divider(modifier ?: Modifier) }
}

/** Content in the secondary emphasis of the theme. */
object SurfaceLayout {
    @JvmStatic
    fun surface(content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose { CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) { content.content() } }
}
