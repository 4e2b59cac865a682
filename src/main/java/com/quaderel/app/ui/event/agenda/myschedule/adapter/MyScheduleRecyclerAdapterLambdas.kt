/*
 * Function objects the schedule adapter binds to its rows, each forwarding one row event to
 * MyScheduleHostCallbacks. The adapter-based ones read adapter.hostCallbacks on every invoke. The
 * meeting person's one holds its callbacks and user, fixed when it is constructed. Session and
 * booking handlers that need a specific row capture that row's item when built.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter

import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.user.UserDomainModel
import jm.BookingReservationDomainModel
import meeting.MyScheduleHostCallbacks
import schedule.MyScheduleBookingItem
import schedule.MyScheduleSessionItem

/** A session row's click: its page. */
class `MyScheduleRecyclerAdapter$onBindViewHolder$1`(private val adapter: MyScheduleRecyclerAdapter) : (AgendaSessionDomainModel) -> Unit {
    override fun invoke(session: AgendaSessionDomainModel) = adapter.hostCallbacks.onSessionClick(session)
}

/** A session row's speaker. */
class `MyScheduleRecyclerAdapter$onBindViewHolder$2`(private val adapter: MyScheduleRecyclerAdapter) : (SpeakerDomainModel) -> Unit {
    override fun invoke(speaker: SpeakerDomainModel) = adapter.hostCallbacks.onSpeakerClick(speaker)
}

/** A session row's check box: attend or leave it. */
class `MyScheduleRecyclerAdapter$onBindViewHolder$3`(
    private val adapter: MyScheduleRecyclerAdapter,
    private val item: MyScheduleSessionItem
) : (Boolean) -> Unit {
    /**
     * The session comes from the captured item, paired with the new checked state.
     */
    override fun invoke(selected: Boolean) = adapter.hostCallbacks.onSessionSelectionChange(item.session, selected)
}

/** A booking row's cancel button. */
class `MyScheduleRecyclerAdapter$onBindViewHolder$4`(
    private val adapter: MyScheduleRecyclerAdapter,
    private val item: MyScheduleBookingItem
) : (BookingReservationDomainModel) -> Unit {
    /**
     * The argument is not used; the cancelled booking is always the captured item's booking.
     */
    override fun invoke(booking: BookingReservationDomainModel) = adapter.hostCallbacks.onBookingCancel(item.booking)
}

/** An accepted meeting row's person: the other person's profile. */
class `MySchedulePelraVanViewHolder$bind$1$3`(
    private val callbacks: MyScheduleHostCallbacks,
    private val user: UserDomainModel
) : () -> Unit {
    /**
     * Takes no argument, so the profile opened is the user given when the row was bound.
     */
    override fun invoke() = callbacks.onUserClick(user)
}
