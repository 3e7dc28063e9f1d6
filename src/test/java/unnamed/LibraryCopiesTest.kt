package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class LibraryCopiesTest {
    @Test
    fun easingsFollowTheirCurves() {
        for (t in listOf(0.1f, 0.3f, 0.5f, 0.9f)) {
            assertEquals(FastOutSlowInEasing.transform(t), Easings.fastOutSlowIn().transform(t), 1e-5f)
            assertEquals(t, Easings.LINEAR.transform(t), 0f)
        }
    }

    @Test
    fun keyboardArrowRightIsBuiltOnceAsAClosedChevron() {
        val icon = OutlinedIcons.getKeyboardArrowRight()
        assertSame(icon, OutlinedIcons.getKeyboardArrowRight())
        assertEquals(24.dp, icon.defaultWidth)
        val path = icon.root.iterator().next() as VectorPath
        assertEquals(PathNode.MoveTo(8.59f, 16.59f), path.pathData.first())
        assertEquals(PathNode.Close, path.pathData.last())
        assertEquals(8, path.pathData.size)
    }

    @Test
    fun spaceBetweenPutsTheRoomBetweenTheItems() {
        val positions = IntArray(3)
        SpaceBetweenArrangement().arrange(100, intArrayOf(10, 20, 30), LayoutDirection.Ltr, positions)
        assertArrayEquals(intArrayOf(0, 30, 70), positions)
        SpaceBetweenArrangement().arrange(100, intArrayOf(10, 20, 30), LayoutDirection.Rtl, positions)
        assertArrayEquals(intArrayOf(90, 50, 0), positions)
    }
}
