package selection

import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import matching.MeetingSuggestionDomainModel

/** DiffCallback payloads of the place tag rows (kind 13) and the time slot rows (kind 14). */
class PlaceTagNameUpdate(@JvmField val tag: PelraVanPlaceTagDomainModel)

class PlaceTagSelectionUpdate(@JvmField val isSelected: Boolean)

class TimeSlotUpdate(@JvmField val timeSlot: MeetingSuggestionDomainModel)

class TimeSlotSelectionUpdate(@JvmField val isSelected: Boolean)
