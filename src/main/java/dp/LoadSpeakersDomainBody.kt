package dp

/** Loads the speakers of a component from the server. */
data class LoadSpeakersDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
