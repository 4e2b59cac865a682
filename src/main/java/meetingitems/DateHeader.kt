package meetingitems

/** A date header of the business-matching meetings list (PelraVanMapper; DiffCallback kind 12). */
data class DateHeader(@JvmField val title: String)
