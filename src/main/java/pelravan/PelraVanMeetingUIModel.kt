package pelravan

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/** A meeting row: the meeting, the other user's name and the formatted time range (null without a time). */
data class PelraVanMeetingUIModel(
    @JvmField val meeting: PelraVanMeetingDomainModel,
    @JvmField val userName: String,
    @JvmField val formattedHour: String?
)
