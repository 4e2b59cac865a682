package agendagrid

import com.quaderel.domain.agenda.AgendaTagDomainModel

/** One row (a place) of the agenda grid: its tag and its cells in time order. */
data class AgendaGridRowUIModel(
    @JvmField val placeTag: AgendaTagDomainModel,
    @JvmField val cells: List<AgendaGridCellUIModel>
)
