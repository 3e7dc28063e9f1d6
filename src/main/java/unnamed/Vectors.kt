package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** A cubic Bézier easing from (0, 0) to (1, 1) with control points (a, 0) and (c, 1). */
open class CubicEasing(a: Float, c: Float) : Easing by CubicBezierEasing(a, 0f, c, 1f)

/** A single colour to fill a path with, packed. */
open class SolidColor(@JvmField val value: Long)

class SolidBrush(value: Long) : SolidColor(value)

object Colors {
    @JvmField val BLACK: Long = androidx.compose.ui.graphics.Color.Black.bits()
}

/** Closes the current path. */
object ClosePathNode

/** The commands of a path as they are added. */
open class PathData {
    @JvmField val nodes: MutableList<Any> = ArrayList()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
}

/** Builds a vector image; the mask leaves the tint and mirroring at their defaults. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, defaults: Int) {
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build(): ImageVector = real.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<Any>, fill: SolidColor): ImageVectorBuilder {
            builder.real.addPath(
                pathData = nodes.map { if (it === ClosePathNode) PathNode.Close else it as PathNode },
                pathFillType = PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(colorOf(fill.value)),
            )
            return builder
        }
    }
}
