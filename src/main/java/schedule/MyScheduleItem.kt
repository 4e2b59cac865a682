package schedule

import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import jm.BookingReservationDomainModel

/**
 * A row of the My schedule list (MyScheduleRecyclerAdapter, DiffCallback kind 4). View types:
 * section 0, session 1, meeting 2, booking 3.
 */
sealed class MyScheduleItem

/** A day header. */
data class MyScheduleSectionItem(@JvmField val title: String) : MyScheduleItem()

data class MyScheduleSessionItem(@JvmField val session: AgendaSessionDomainModel) : MyScheduleItem()

/** A business-matching meeting; time is the formatted time range, or null when it has no time. */
data class MyScheduleMeetingItem(
    @JvmField val meeting: PelraVanMeetingDomainModel,
    @JvmField val currentUserId: String,
    @JvmField val time: String?
) : MyScheduleItem()

data class MyScheduleBookingItem(@JvmField val booking: BookingReservationDomainModel) : MyScheduleItem()
