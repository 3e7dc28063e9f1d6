package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title of a list row. */
class TitleText(@JvmField val text: String)

class RowPadding(@JvmField val values: PaddingValues)

/** The text styles of a list row: its title and the line under it. */
class RowStyle(@JvmField val title: androidx.compose.ui.text.TextStyle, @JvmField val subtitle: androidx.compose.ui.text.TextStyle)

object PaddingDefaults {
    /** The padding inside a panel. */
    @JvmField val defaultContentPadding: Float = 16f

    @JvmStatic
    fun current(composer: Composer): RowPadding = RowPadding(PaddingValues(horizontal = 16.dp, vertical = 8.dp))
}

object ListRowKt {
    @JvmStatic
    fun rememberRowStyle(composer: Composer): RowStyle = (composer as ComposerImpl).value {
        RowStyle(MaterialTheme.typography.subtitle1, MaterialTheme.typography.body2)
    }

    /**
     * A clickable row: the title (and the subtitle when there is one) on the left, the trailing
     * content on the right.
     */
    @JvmStatic
    fun ListRow(
        title: TitleText, padding: RowPadding, style: RowStyle, subtitle: String?, onClick: Function0<Unit>,
        trailing: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = (composer as ComposerImpl).compose {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(padding.values), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title.text, style = style.title)
                if (subtitle != null) Text(subtitle, style = style.subtitle)
            }
            trailing.content(this)
        }
    }
}

/** A click on the row flips the switch. */
class CheckedClickHandler(private val checked: Boolean, private val onCheckedChange: Function0<*>) : () -> Unit {
    override fun invoke() {
        onCheckedChange.invoke()
    }
}

/** The switch at the end of a switch row. */
class SwitchItemContent(
    private val checked: Boolean, private val onCheckedChange: Function0<*>, private val changed: Int,
    private val onPrimaryClick: Function0<*>, private val onSecondaryClick: Function0<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        val c = composer as ComposerImpl
        if ((flags as Int) and 81 == 16 && c.getSkipping()) {
            c.skipToGroupEnd()
        } else {
            c.compose { Switch(checked, onCheckedChange = { onCheckedChange.invoke() }) }
        }
    }
}

/** Composes SwitchItemKt.SwitchItem again with the same arguments. */
class SwitchItemRestarter(
    private val title: TitleText, private val checked: Boolean, private val onCheckedChange: Function0<*>,
    private val onPrimaryClick: Function0<*>, private val onSecondaryClick: Function0<*>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        SwitchItemKt.SwitchItem(title, checked, onCheckedChange, onPrimaryClick, onSecondaryClick, composer as Composer, changed or 1)
}
