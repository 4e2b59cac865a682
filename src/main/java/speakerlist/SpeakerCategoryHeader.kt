package speakerlist

/** Speakers list row: the title of a speaker category (a session's speakers are grouped by category). */
data class SpeakerCategoryHeader(@JvmField val name: String?)
