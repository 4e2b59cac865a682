package matching

import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel

/** A suggested meeting slot (epoch millis) with its possible places; rescheduledSessionId is null for free slots. */
data class MeetingSuggestionDomainModel(
    @JvmField val rescheduledSessionId: Int?,
    @JvmField val timeStart: Long,
    @JvmField val timeEnd: Long,
    @JvmField val places: List<PelraVanPlaceTagDomainModel>
)
