package unnamed

import androidx.compose.ui.Modifier

/** The button's label: a text in the button's row. */
open class TextButtonContent(private val text: String, private val dirty: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as ComposerImpl
        if ((changed as Int) and 81 == 16 && c.getSkipping()) {
            c.skipToGroupEnd()
        } else {
            TextRenderer.text(text, Modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                c, dirty shr 3 and 14, 0, 65534)
        }
    }
}

class FilledButtonContent(text: String, dirty: Int) : TextButtonContent(text, dirty)

class TextChipContent(text: String, dirty: Int) : TextButtonContent(text, dirty)

/** Hands the button's row on to the content the caller gave. */
open class ButtonContent(private val content: Function3<Any?, Any?, Any?, Any?>, private val dirty: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as ComposerImpl
        if ((changed as Int) and 81 == 16 && c.getSkipping()) {
            c.skipToGroupEnd()
        } else {
            content.invoke(scope, c, changed and 14)
        }
    }
}

class CustomButtonContent(content: Function3<Any?, Any?, Any?, Any?>, dirty: Int) : ButtonContent(content, dirty)

class ContentChipContent(content: Function3<Any?, Any?, Any?, Any?>, dirty: Int) : ButtonContent(content, dirty)

/** Composes TextButton again with the same arguments. */
class TextButtonRestart(
    private val onClick: Function0<*>, private val text: String, private val enabled: Boolean, private val modifier: Modifier,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        Buttons.TextButton(onClick, text, enabled, modifier, composer as Composer, changed or 1, defaults)
}

/** Composes FilledButton again with the same arguments. */
class FilledButtonRestart(
    private val onClick: Function0<*>, private val text: String, private val enabled: Boolean, private val modifier: Modifier,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        Buttons.FilledButton(onClick, text, enabled, modifier, composer as Composer, changed or 1, defaults)
}

/** Composes TextChip again with the same arguments. */
class TextChipRestart(
    private val onClick: Function0<*>, private val text: String, private val enabled: Boolean, private val modifier: Modifier,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        Buttons.TextChip(onClick, text, enabled, modifier, composer as Composer, changed or 1, defaults)
}

/** Composes Button again with the same arguments. */
class ButtonRestart(
    private val onClick: Function0<*>, private val modifier: Modifier, private val enabled: Boolean, private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        Buttons.Button(onClick, modifier, enabled, content, composer as Composer, changed or 1, defaults)
}

/** Composes CustomButton again with the same arguments. */
class CustomButtonRestart(
    private val onClick: Function0<*>, private val enabled: Boolean, private val modifier: Modifier, private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        Buttons.CustomButton(onClick, enabled, modifier, content, composer as Composer, changed or 1, defaults)
}

/** Composes ContentChip again with the same arguments. */
class ContentChipRestart(
    private val onClick: Function0<*>, private val enabled: Boolean, private val modifier: Modifier, private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) =
        Buttons.ContentChip(onClick, enabled, modifier, content, composer as Composer, changed or 1, defaults)
}
