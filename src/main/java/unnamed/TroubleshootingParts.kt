package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The pieces of the troubleshooting screen (TroubleshootingScreens): containers, bodies and restart blocks.

object ComposeKeys {
    @JvmField val Node: Any = UiNodeSetters.factory
}

object HeaderSlot {
    /** A header: the content in the theme's heading style. */
    @JvmStatic
    fun render(content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).compose { ProvideTextStyle(MaterialTheme.typography.h6) { content.content() } }
}

object Surface {
    @JvmStatic
    fun surface(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).compose { androidx.compose.material.Surface(modifier) { content.content() } }
}

object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)
}

/** The error content: the code, the title, the optional detail, the folder of the app's files (a click opens it) and the retry button. */
class ErrorContentBody(
    private val state: ErrorCodeState?, private val title: String, private val detail: String?, private val retry: Function0<*>,
    private val path: String?, private val dirty: Int, private val buttonText: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            Column {
                if (state != null) Text(state.code, style = MaterialTheme.typography.caption)
                Text(title, style = MaterialTheme.typography.h6)
                if (detail != null) Text(detail)
                if (path != null) Text(path, Modifier.clickable { DesktopFiles.open(java.io.File(path)) }, style = MaterialTheme.typography.caption)
                Spacer(Modifier.height(8.dp))
                Button(onClick = { retry.invoke() }) { Text(buttonText) }
            }
        }
        return Unit
    }
}

/** A content slot's body: the slot's content inside the panel. */
class ContentSlotBody(private val content: Function2<Any?, Any?, Any?>, private val dirty: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content.invoke(composer, 0)
        return Unit
    }
}

class TroubleshootingScreenBody(private val first: List<*>, private val second: List<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.ListSections(first, second, composer as Composer, 64)
        return Unit
    }
}

/** The scaffold's body: title, the content, the support links, then the code and the action button. */
class ScreenScaffoldBody(
    private val title: String, private val dirty: Int, private val content: Function2<Any?, Any?, Any?>, private val buttonText: String,
    private val onClick: Function0<*>, private val state: ErrorCodeState?, private val detail: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose {
            Column(Modifier.padding(24.dp)) {
                TroubleshootingScreens.TitleText(title, ComposerImpl.of(androidx.compose.runtime.currentComposer), 0)
                content.content()
                Spacer(Modifier.height(24.dp))
                TroubleshootingScreens.SupportLinks(ComposerImpl.of(androidx.compose.runtime.currentComposer), 0)
                Spacer(Modifier.height(24.dp))
                if (state != null) Text(state.code, style = MaterialTheme.typography.caption)
                if (detail != null) Text(detail, style = MaterialTheme.typography.caption)
                Button(onClick = { onClick.invoke() }) { Text(buttonText) }
            }
        }
        return Unit
    }
}

class BulletHeaderBody(private val title: String, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).compose { Text(title) }
        return Unit
    }
}

/** Restart blocks: compose the function again with the same arguments. */
class ErrorContentRecompose(
    private val modifier: Modifier, private val state: ErrorCodeState?, private val title: String, private val buttonText: String,
    private val retry: Function0<*>, private val path: String?, private val detail: String?, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.ErrorContent(modifier, state, title, buttonText, retry as Function0<*>?, path, detail, composer as Composer, this.changed or 1, defaults)
        return Unit
    }
}

class ContentSlotRecompose(private val modifier: Modifier, private val content: Function2<Any?, Any?, Any?>, private val changed: Int, private val defaults: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.ContentSlot(modifier, content, composer as Composer, this.changed or 1, defaults)
        return Unit
    }
}

class TroubleshootingScreenRecompose(
    private val state: ErrorCodeState?, private val title: String, private val first: List<*>, private val second: List<*>,
    private val buttonText: String, private val onClick: Function0<*>, private val detail: String?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.TroubleshootingScreen(state, title, first, second, buttonText, onClick, detail, composer as Composer, this.changed or 1)
        return Unit
    }
}

class ScreenScaffoldRecompose(
    private val state: ErrorCodeState?, private val title: String, private val content: Function2<Any?, Any?, Any?>,
    private val buttonText: String, private val onClick: Function0<*>, private val detail: String?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.ScreenScaffold(state, title, content, buttonText, onClick, detail, composer as Composer, this.changed or 1)
        return Unit
    }
}

class AccentBarRecompose(private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.AccentBar(composer as Composer, this.changed or 1)
        return Unit
    }
}

class TitleTextRecompose(private val text: String, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.TitleText(text, composer as Composer, this.changed or 1)
        return Unit
    }
}

class BulletedListRecompose(private val title: String, private val items: List<*>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.BulletedList(title, items, composer as Composer, this.changed or 1)
        return Unit
    }
}

class ListSectionsRecompose(private val first: List<*>, private val second: List<*>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.ListSections(first, second, composer as Composer, this.changed or 1)
        return Unit
    }
}

class SupportLinksRecompose(private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TroubleshootingScreens.SupportLinks(composer as Composer, this.changed or 1)
        return Unit
    }
}
