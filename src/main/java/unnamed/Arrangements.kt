package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** An arrangement down a column: the same for either layout direction. */
interface ColumnArrangement {
    fun getSpacing(): Float
    fun arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

/** An arrangement along a row, which the layout direction can mirror. */
interface HorizontalArrangement {
    fun getSpacing(): Float
    fun arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}

object DpUtil {
    @JvmStatic
    fun fromInt(value: Int): Float = value.toFloat()
}

object Arrangement {
    @JvmField val instance: Arrangement = this
    /** Items from the start of a row, or from the top of a column. */
    @JvmField val start = ArrangementValue(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.foundation.layout.Arrangement.Top)
    @JvmField val top = start
    @JvmField val Top = start
    @JvmField val Start = start
    /** Items in the middle of a row or a column. */
    @JvmField val center = ArrangementValue(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.foundation.layout.Arrangement.Center)

    /** The first item at the start, the last at the end, the free room in equal gaps between; reversed from the end. */
    fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        if (sizes.isEmpty()) return
        val gap = (totalSize - sizes.sum()).toFloat() / maxOf(sizes.lastIndex, 1)
        var current = if (reverseInput && sizes.size == 1) gap else 0f
        val indices = if (reverseInput) sizes.indices.reversed() else sizes.indices
        for (index in indices) {
            outPositions[index] = current.roundToInt()
            current += sizes[index] + gap
        }
    }
}
