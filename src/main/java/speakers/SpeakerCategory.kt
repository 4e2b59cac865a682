package speakers

/**
 * One speaker category (the speaker_categories table): its title, order, and whether it shows on
 * the speaker list and on the speaker details.
 */
data class SpeakerCategory(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val title: String?,
    @JvmField val visibleOnList: Boolean,
    @JvmField val visibleInDetails: Boolean
)
