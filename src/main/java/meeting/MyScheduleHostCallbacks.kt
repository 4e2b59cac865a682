/*
 * Declares the click and selection events that schedule rows pass up to their screen, on top of
 * MyScheduleHost.
 */
package meeting

import agenda2.AgendaSessionDomainModel
import app.myschedule.listeners.MyScheduleHost
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.user.UserDomainModel
import jm.BookingReservationDomainModel

/** What my schedule's rows (MyScheduleRecyclerAdapter) ask of their screen, MyScheduleFragment. */
interface MyScheduleHostCallbacks : MyScheduleHost {
    fun onSessionClick(session: AgendaSessionDomainModel)

    fun onSpeakerClick(speaker: SpeakerDomainModel)

    /**
     * selected is the new state the row reports for the session.
     */
    fun onSessionSelectionChange(session: AgendaSessionDomainModel, selected: Boolean)

    fun onBookingCancel(booking: BookingReservationDomainModel)

    fun onUserClick(user: UserDomainModel)

    fun onLetsTalkClick(user: UserDomainModel)
}
