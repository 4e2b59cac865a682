package mapshapes

import android.graphics.Matrix
import android.graphics.Path
import singletons.ChannelSource
import singletons.Circle
import singletons.LocationDomainModel
import singletons.Rectangle
import kotlin.math.cos
import kotlin.math.sin

/**
 * A stand's shape as the interactive map draws it: its outline in the map's own coordinates (the
 * map's centre at 0, 0), the same outline on the screen once the map's matrix is applied, whether it
 * is the selected stand and whether the map is zoomed in far enough to show its name.
 */
class ShapeUiModel(@JvmField val location: LocationDomainModel) {

    /** The outline in map coordinates, x and y in turn (a circle as a polygon of its points). */
    private val outline: FloatArray = outlineOf(location)

    /** The outline on the screen. */
    @JvmField val screenPoints = FloatArray(outline.size)

    /** The centre of the outline on the screen, where the stand's name is drawn. */
    @JvmField val labelPoint = FloatArray(2)

    @JvmField var isSelected = false
    @JvmField var isZoomedIn = false

    val color: String get() = location.shape.color
    val isTransparent: Boolean get() = location.shape.isTransparent

    fun applyMatrix(matrix: Matrix) {
        matrix.mapPoints(screenPoints, outline)
        var x = 0f
        var y = 0f
        for (i in screenPoints.indices step 2) {
            x += screenPoints[i]
            y += screenPoints[i + 1]
        }
        labelPoint[0] = x * 2 / screenPoints.size
        labelPoint[1] = y * 2 / screenPoints.size
    }

    /** Whether the screen point lies inside the outline (even-odd rule). */
    fun contains(x: Float, y: Float): Boolean {
        var inside = false
        var j = screenPoints.size - 2
        for (i in screenPoints.indices step 2) {
            val xi = screenPoints[i]
            val yi = screenPoints[i + 1]
            val xj = screenPoints[j]
            val yj = screenPoints[j + 1]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    /** The outline on the screen as a path to draw. */
    fun path(): Path = Path().apply {
        moveTo(screenPoints[0], screenPoints[1])
        for (i in 2 until screenPoints.size step 2) {
            lineTo(screenPoints[i], screenPoints[i + 1])
        }
        close()
    }

    private companion object {
        const val CIRCLE_POINTS = 24

        fun outlineOf(location: LocationDomainModel): FloatArray = when (val shape = location.shape) {
            is Circle -> FloatArray(CIRCLE_POINTS * 2).also {
                for (i in 0 until CIRCLE_POINTS) {
                    val t = 2 * Math.PI * i / CIRCLE_POINTS
                    it[2 * i] = shape.center.first + shape.size.first / 2 * cos(t).toFloat()
                    it[2 * i + 1] = shape.center.second + shape.size.second / 2 * sin(t).toFloat()
                }
            }
            is Rectangle -> {
                val angle = Math.toRadians(shape.angle.toDouble())
                val corners = listOf(-1 to -1, 1 to -1, 1 to 1, -1 to 1)
                FloatArray(8).also {
                    corners.forEachIndexed { i, (sx, sy) ->
                        val dx = sx * shape.halfSize.first
                        val dy = sy * shape.halfSize.second
                        it[2 * i] = shape.center.first + (dx * cos(angle) - dy * sin(angle)).toFloat()
                        it[2 * i + 1] = shape.center.second + (dx * sin(angle) + dy * cos(angle)).toFloat()
                    }
                }
            }
            is ChannelSource -> shape.points.flatMap { listOf(it.first, it.second) }.toFloatArray()
        }
    }
}
