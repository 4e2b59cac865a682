package userparams

/** Loads the user specific fields of an event. */
data class LoadSpecificFieldsParams(@JvmField val eventId: Int)
