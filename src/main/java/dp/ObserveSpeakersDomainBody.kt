package dp

/** Observes the stored speakers of a component. */
data class ObserveSpeakersDomainBody(@JvmField val componentId: Int)
