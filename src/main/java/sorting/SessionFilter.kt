package sorting

import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel

/**
 * R8 merged the app's sortedWith comparators into one class; kind picks the ordering.
 */
class SessionFilter(private val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // AgendaSessionsByDayGrouper: the general schedule's days in date order (ISO dates)
        16 -> compareValues((a as dbmodel.EventDayDB).date, (b as dbmodel.EventDayDB).date)
        // ObserveLeadScansSorter: lead scans, newest scan first
        18 -> compareValues((b as TormeTorDomainModel).createdAtTimestamp, (a as TormeTorDomainModel).createdAtTimestamp)
        // AgendaSessionDomainModel.getUniqueSpeakers: speakers by priority (category order * 100 +
        // order in the category), so they keep the category order
        19 -> compareValues((a as SpeakerDomainModel).priority, (b as SpeakerDomainModel).priority)
        // NotificationsViewModel.filterItems: the notification types' filter items by name
        29 -> compareValues((a as FilterItem).name, (b as FilterItem).name)
        else -> throw IllegalStateException("SessionFilter kind $kind")
    }
}
