package formsdomain

/** Loads the forms of a component from the api (replacing the stored ones). */
data class LoadFormsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
