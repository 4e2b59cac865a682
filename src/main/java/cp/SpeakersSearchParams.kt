package cp

/** Searches the stored speakers of a component by name, position or company. */
data class SpeakersSearchParams(@JvmField val text: String?, @JvmField val componentId: Int)
