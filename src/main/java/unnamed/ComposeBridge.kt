package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs a real composable on the composer that the composables hand on. */
@Suppress("UNCHECKED_CAST")
fun ComposerImpl.compose(content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(real, 1)
}

/** The composables' content lambda (scope, composer, changed) as real content of a scope. */
@Composable
fun <S> Function3<Any?, Any?, Any?, Any?>.content(scope: S) {
    invoke(if (scope is androidx.compose.foundation.layout.RowScope) WeightScope.INSTANCE else scope, ComposerImpl.of(currentComposer), 0)
}

/** The composables' content lambda (composer, changed) as real content. */
@Composable
fun Function2<Any?, Any?, Any?>.content() {
    invoke(ComposerImpl.of(currentComposer), 0)
}

fun colorOf(value: Long): RealColor = RealColor(value.toULong())

fun RealColor.bits(): Long = value.toLong()

/** A packed text unit (sp or em) as the composables pass it. */
fun textUnitOf(value: Long): TextUnit = when (value and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(value.toInt()).sp
    0x200000000L -> Float.fromBits(value.toInt()).em
    else -> TextUnit.Unspecified
}

/** A composition local of the theme, read through the composer and wrapped for the composables. */
open class ProvidableLocal(private val current: @Composable () -> Any?) : CompositionKey {
    @Suppress("UNCHECKED_CAST")
    override fun read(composer: androidx.compose.runtime.Composer): Any? =
        (current as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(composer, 0)
}
