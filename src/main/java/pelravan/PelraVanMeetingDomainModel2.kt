package pelravan

import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel
import common.TagData

/**
 * One row of bm_meetings (a business matching meeting), as RestModelMapper.toPelraVanMeeting
 * builds it: times in epoch millis, the place embedded with prefix place_, status and meeting
 * type stored as text.
 */
data class PelraVanMeetingDomainModel2(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int?,
    @JvmField val inviterId: String,
    @JvmField val invitedId: String,
    @JvmField val status: PelraVanMeetingStatusDomainModel,
    @JvmField val timeStart: Long?,
    @JvmField val timeEnd: Long?,
    @JvmField val message: String?,
    @JvmField val place: TagData?,
    @JvmField val customPlaceName: String?,
    @JvmField val meetingType: PelraVanType
)
