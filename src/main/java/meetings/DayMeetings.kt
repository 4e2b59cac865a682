package meetings

import agenda2.EventDay
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/** The accepted business matching meetings of one event day (DayMeetingGrouper). */
data class DayMeetings(
    @JvmField val day: EventDay,
    @JvmField val meetings: List<PelraVanMeetingDomainModel>
)
