package app.myschedule

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.pelravan.usecase.GetComponentForMeetingUseCase
import meetingdomain.GetComponentForMeetingDomainBody
import agenda2.AgendaSessionDomainModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.agenda.tickets.HandleAgendaSessionSelectionDomainBody
import app.booking.domain.CancelBookingReservationDomainBody
import app.myschedule.state.MyScheduleUiState
import app.inbox2.InboxThreadDomainModel
import app.repository.SettingsRepository
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.agenda.myschedule.usecase.LoadMyScheduleUseCase
import com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase
import events.FormSelectedEvent
import events.SchedulerProvider
import inboxusecases.GetInboxThreadIfExistsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import jm.BookingReservationDomainModel
import myscheduleitem.MyScheduleDay
import pelravan.ConversationState
import pelravan.NewConversationState
import settings.AppSettingsHolder

/**
 * My schedule (MyScheduleFragment): loads my sessions of the current event from the server, then
 * shows, day by day, what the stored data holds: my sessions, my accepted booking reservations and
 * my accepted business matching meetings (ObserveMyScheduleUseCase). Its rows' actions leave a
 * session, cancel a reservation or cancel a meeting (MyScheduleMeetingClickListener), or open the
 * chat with a meeting's other person.
 */
class MyScheduleViewModel(
    @JvmField val storageRepository: SettingsRepository,
    private val loadMyScheduleUseCase: LoadMyScheduleUseCase,
    private val observeMyScheduleUseCase: ObserveMyScheduleUseCase,
    private val handleAgendaSessionSelectionUseCase: HandleAgendaSessionSelectionUseCase,
    private val cancelBookingReservationUseCase: CancelBookingReservationUseCase,
    @JvmField val meetingUseCase: CancelMeetingUseCase,
    private val getInboxThreadIfExistsUseCase: GetInboxThreadIfExistsUseCase,
    private val getComponentForMeetingUseCase: GetComponentForMeetingUseCase
) : ViewModel() {

    /** True while a change runs. */
    @JvmField val stateProvider = SchedulerProvider<Boolean>()

    /** The error of a load or a change, as the screen shows it. */
    @JvmField val errorProvider = SchedulerProvider<Any>()

    @JvmField val disposables = us.a_2(0)

    @JvmField val uiState = MutableLiveData<MyScheduleUiState>()

    /** The chat a meeting's let's-talk button opens, as business matching's accepted meetings open it. */
    @JvmField val conversation = SchedulerProvider<Any>()

    private val eventId: Int get() = (storageRepository as AppSettingsHolder).currentEventId!!

    init {
        (loadMyScheduleUseCase.execute() as Single<Any>).subscribe(MyScheduleObserver(this, stateProvider, errorProvider).also { disposables.a(it) })
        disposables.a((observeMyScheduleUseCase.execute() as Observable<List<MyScheduleDay>>).subscribe(
            { days -> uiState.value = MyScheduleUiState(eventId, days) },
            { error -> errorProvider.handleError(error) }
        ))
    }

    /** Attends or leaves one of my sessions (its row's check box). */
    fun handleSessionSelection(session: AgendaSessionDomainModel, isAttending: Boolean) =
        subscribe(handleAgendaSessionSelectionUseCase.execute(
            HandleAgendaSessionSelectionDomainBody(eventId, session.agendaComponentId, session, isAttending)) as Single<Any>)

    /** Cancels one of my booking reservations (its row's cancel button). */
    fun cancelReservation(booking: BookingReservationDomainModel) =
        subscribe(cancelBookingReservationUseCase.execute(CancelBookingReservationDomainBody(
            eventId, booking.componentId, booking.bookingSessionId, booking.id)) as Single<Any>)

    /** The thread with the meeting's other person (ConversationState), or a new conversation with them. */
    fun checkIfThreadExists(user: UserDomainModel) {
        disposables.a((getInboxThreadIfExistsUseCase.execute(listOf(user.id)) as Single<FormSelectedEvent<*>>).subscribe(
            { found -> conversation.value = (found.value as InboxThreadDomainModel?)?.let { ConversationState(it, user) } ?: NewConversationState(user) },
            { conversation.value = NewConversationState(user) }))
    }

    /** A meeting to reschedule with its business-matching component: the meeting form opens for it. */
    @JvmField val meetingToReschedule = SchedulerProvider<Pair<ComponentDomainModel, PelraVanMeetingDomainModel>>()

    /** Finds the stored meeting's component, then asks the screen to open the meeting form. */
    fun reschedule(meeting: PelraVanMeetingDomainModel) {
        disposables.a((getComponentForMeetingUseCase.execute(GetComponentForMeetingDomainBody(meeting.id)) as Single<ComponentDomainModel>).subscribe(
            { component -> meetingToReschedule.value = component to meeting },
            { error -> errorProvider.handleError(error) }))
    }

    private fun subscribe(change: Single<Any>) {
        val observer = MyScheduleObserver(this, stateProvider, errorProvider)
        change.subscribe(observer)
        disposables.a(observer)
    }

    override fun onCleared() = disposables.c()
}
