package meetingitems

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/**
 * A meeting row of the business-matching meetings list (PelraVanMapper; DiffCallback kind 12).
 * time is the formatted time range, or null when the meeting has no start time.
 */
data class MeetingItem(
    @JvmField val meeting: PelraVanMeetingDomainModel,
    @JvmField val currentUserId: String,
    @JvmField val time: String?
)
