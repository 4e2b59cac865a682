package agendagrid

import com.quaderel.domain.agenda.AgendaTagDomainModel
import tag.AgendaTagItem

/** One row (a place) of the agenda grid: its tag and its cells in time order; the schedule's tab of that place. */
data class AgendaGridRowUIModel(
    @JvmField val placeTag: AgendaTagDomainModel,
    @JvmField val cells: List<AgendaGridCellUIModel>
) : AgendaTagItem(placeTag)
