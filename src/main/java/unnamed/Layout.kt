package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BlankSpace {
    @JvmStatic
    fun render(modifier: Modifier, composer: Composer, changed: Int) = (composer as ComposerImpl).compose { Spacer(modifier) }
}

object SizeModifiers {
    @JvmStatic
    fun sized(modifier: Modifier, size: Float): Modifier = PaddingModifiers.size(UiModifier.of(modifier), size)
}

/** Composes SpacersKt.WeightedSpacer again in the same scope. */
class IconRestarter(private val scope: WeightScope, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = SpacersKt.WeightedSpacer(scope, composer as Composer, changed or 1)
}

/** Composes SpacersKt.Spacer again with the same size. */
class SpacerRestarter(private val size: Float, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) = SpacersKt.Spacer(size, composer as Composer, changed or 1)
}
