package com.quaderel.app.ui.global.search

import com.quaderel.app.ui.event.attendees.AttendeesSource
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import java.io.Serializable

/**
 * What SearchActivity searches (passed as its EXTRA_SEARCH_CONFIG extra, hence Serializable).
 * SearchViewModel picks the use case by subtype: plain searches (SearchQueryFunction case 0) and
 * paged ones (its default case).
 */
sealed class SearchConfig : Serializable {

    // Plain searches

    object MyEventsSearchConfig : SearchConfig() { private fun readResolve(): Any = MyEventsSearchConfig }

    /** tag: the exhibitor tag the search starts with, if any. */
    data class ExhibitorSearchConfig(@JvmField val componentId: Int, @JvmField val tag: String?) : SearchConfig()

    object GeneralScheduleSearchConfig : SearchConfig() { private fun readResolve(): Any = GeneralScheduleSearchConfig }

    object MyScheduleSearchConfig : SearchConfig() { private fun readResolve(): Any = MyScheduleSearchConfig }

    data class JalveTecSearchConfig(@JvmField val componentId: Int) : SearchConfig()

    data class SpeakersSearchConfig(@JvmField val componentId: Int) : SearchConfig()

    data class VenuesSearchConfig(@JvmField val componentId: Int) : SearchConfig()

    /** isGlobal false limits the search to categoryId. */
    data class ResourcesSearchConfig(
        @JvmField val componentId: Int,
        @JvmField val categoryId: Int,
        @JvmField val isGlobal: Boolean
    ) : SearchConfig()

    data class InteractiveMapSearchConfig(@JvmField val componentId: Int) : SearchConfig()

    object TicketReservationSearchConfig : SearchConfig() { private fun readResolve(): Any = TicketReservationSearchConfig }

    data class PartnersSearchConfig(@JvmField val componentId: Int) : SearchConfig()

    // Paged searches

    data class SeeAllEventsSearchConfig(@JvmField val categoryId: Int?) : SearchConfig()

    object DashboardSearchConfig : SearchConfig() { private fun readResolve(): Any = DashboardSearchConfig }

    object EventsNearYouSearchConfig : SearchConfig() { private fun readResolve(): Any = EventsNearYouSearchConfig }

    object FriendsSearchConfig : SearchConfig() { private fun readResolve(): Any = FriendsSearchConfig }

    data class AttendeesSearchConfig(val attendeesSource: AttendeesSource) : SearchConfig()

    data class UserCheckInSearchConfig(val checkInSource: CheckInUserSourceDomainModel) : SearchConfig()

    data class ComponentAttendeesSearchConfig(@JvmField val componentId: Int, @JvmField val eventId: Int) : SearchConfig()
}
