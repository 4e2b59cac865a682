/*
 * Holds one shape of an interactive map location, with value equality over all eleven fields.
 * equals compares the fields in declaration order and returns at the first mismatch. hashCode
 * folds the same fields with a 31 multiplier, so both methods must change together when a field is
 * added.
 */
package app.map.shape


class InteractiveMapShape(
    @JvmField val id: Int,
    @JvmField val interactiveMapLocationId: Int,
    @JvmField val type: ShapeType,
    @JvmField val color: String,
    @JvmField val thickness: Int,
    @JvmField val angle: Float? = null,
    @JvmField val transparent: Boolean,
    @JvmField val center: ShapePoint? = null,
    @JvmField val size: ShapePoint? = null,
    @JvmField val radius: ShapePoint? = null,
    @JvmField val points: List<ShapePoint>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveMapShape) return false

        if (id != other.id) return false
        if (interactiveMapLocationId != other.interactiveMapLocationId) return false
        if (type != other.type) return false
        if (color != other.color) return false
        if (thickness != other.thickness) return false
        // compared through equals(), not as IEEE floats
        if (angle as Any? != other.angle) return false
        if (transparent != other.transparent) return false
        if (center != other.center) return false
        if (size != other.size) return false
        if (radius != other.radius) return false
        // Lists are equal only when they hold the same elements in the same order. Two null values
        // are equal.
        if (points != other.points) return false

        return true
    }

    /**
     * A null value adds 0. Example: id 1 and location 2 give 31*1+2 = 33 before type is folded in.
     * Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + interactiveMapLocationId
        result = 31 * result + type.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + thickness
        result = 31 * result + (angle?.hashCode() ?: 0)
        result = 31 * result + (if (transparent) 1 else 0)
        result = 31 * result + (center?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels are literal text, so renaming a property does not change them.
     */
    override fun toString(): String {
        return "InteractiveMapShapeDB(" +
                "id=" + id + ", " +
                "interactiveMapLocationId=" + interactiveMapLocationId + ", " +
                "type=" + type + ", " +
                "color=" + color + ", " +
                "thickness=" + thickness + ", " +
                "angle=" + angle + ", " +
                "isTransparent=" + transparent + ", " +
                "center=" + center + ", " +
                "size=" + size + ", " +
                "radius=" + radius + ", " +
                "points=" + points +
                ")"
    }
}
