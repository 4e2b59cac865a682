package com.quaderel.domain.pelravan.model

import com.quaderel.domain.user.UserDomainModel
import pelravan.PelraVanType
import java.io.Serializable

/**
 * One business-matching meeting (an invitation between two users). Serializable, because the
 * meeting screen receives it inside its nav args (PelraVanMeetingFragmentType).
 * Constructor order as in DataModelMapper.toPelraVanMeetingDomainModel.
 */
data class PelraVanMeetingDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    /** Meeting session the invitation belongs to; needed to accept it. */
    @JvmField val sessionId: Int?,
    /** The inviting user. */
    @JvmField val sender: UserDomainModel,
    /** The invited user. */
    @JvmField val receiver: UserDomainModel,
    @JvmField val status: PelraVanMeetingStatusDomainModel,
    @JvmField val startTime: Long?,
    @JvmField val endTime: Long?,
    /** Free-text place (or the meeting link of an online meeting) when no place tag is chosen. */
    @JvmField val customPlace: String?,
    @JvmField val placeTag: PelraVanPlaceTagDomainModel?,
    @JvmField val message: String?,
    @JvmField val meetingType: PelraVanType
) : Serializable
