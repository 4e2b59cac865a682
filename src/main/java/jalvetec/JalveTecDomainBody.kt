package jalvetec

/** Loads the audio-visual categories of a component. */
data class JalveTecDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
