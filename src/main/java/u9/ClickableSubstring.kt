package u9

/** A part of a text that is underlined and runs onClick when tapped. */
class ClickableSubstring(
    @JvmField val substring: String,
    @JvmField val onClick: () -> Unit
)
