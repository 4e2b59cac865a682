package formsdomain

/** Watches one stored form. */
data class ObserveFormDomainBody(@JvmField val formId: Int)
