package qj

import ri.EventLogo

/**
 * A speaker's list data (the speakers table): id, component, uuid, order, names, VIP flag,
 * position, company and the profile image (embedded).
 */
data class SpeakerSummaryDomainModel(
    @JvmField val id: String,
    @JvmField val speakerComponentId: Int,
    @JvmField val uuid: String?,
    @JvmField val order: Int,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val isVip: Boolean,
    @JvmField val position: String?,
    @JvmField val company: String?,
    @JvmField val profileImage: EventLogo?
)
