package meetingdomain

/** Reads the component a stored meeting belongs to. */
data class GetComponentForMeetingDomainBody(@JvmField val meetingId: Int)
