package forms

/** Loads the forms of a component. */
data class FormsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
