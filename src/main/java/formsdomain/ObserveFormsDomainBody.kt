package formsdomain

/** Watches the stored forms of a component. */
data class ObserveFormsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
