package colors

import java.util.Locale

/** Normalizes colour strings from the backend to "#RRGGBB"/"#AARRGGBB" form. */
object ColorFormatter {

    /** Adds a missing leading '#', expands "#RGB" to "#RRGGBB" and upper-cases the digits. */
    fun normalize(color: String): String {
        val hex = color.trim().removePrefix("#")
        val expanded = if (hex.length == 3) hex.map { "$it$it" }.joinToString("") else hex
        return "#" + expanded.uppercase(Locale.ROOT)
    }

    /** The same as normalize, for colours read from the database. */
    fun formatColor(color: String): String = normalize(color)
}
