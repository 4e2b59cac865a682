package com.quaderel.app.ui.event.agenda.myschedule

import agenda2.AgendaSessionDomainModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.myschedule.MyScheduleViewModel
import app.myschedule.state.MyScheduleUiState
import app.navigation.UserProfileFragmentAction
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.openPageSearch
import com.quaderel.app.extension.openSearchedSession
import com.quaderel.app.ui.event.agenda.myschedule.adapter.MyScheduleRecyclerAdapter
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import dates.DateFormatter
import jm.BookingReservationDomainModel
import meeting.MyScheduleHostCallbacks
import myscheduleitem.MeetingItem
import navigation.MainNavigationDirections
import org.joda.time.LocalDate
import pelravan.ConversationState
import pelravan.NewConversationState
import schedule.MyScheduleBookingItem
import schedule.MyScheduleItem
import schedule.MyScheduleMeetingItem
import schedule.MyScheduleSectionItem
import schedule.MyScheduleSessionItem
import sessiondescription.OpenAgendaSessionDirections
import settings.AppSettingsHolder
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * My schedule, the agenda's second page: the current event's days, each with my sessions, my
 * accepted booking reservations and my accepted business matching meetings
 * (MyScheduleRecyclerAdapter). A session opens its page and its check box leaves it; a
 * reservation's button cancels it; a meeting's buttons reschedule or cancel it, or talk with its
 * other person, whose profile the row's person opens.
 */
class MyScheduleFragment : Fragment(), MyScheduleHostCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val myScheduleViewModel: MyScheduleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyScheduleViewModel::class.java)
    }

    /** The view model's state (MyScheduleMeetingClickListener reads the event from it). */
    @JvmField
    var uiState: LiveData<MyScheduleUiState>? = null

    private lateinit var adapter: MyScheduleRecyclerAdapter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settings = myScheduleViewModel.storageRepository as AppSettingsHolder
        adapter = MyScheduleRecyclerAdapter(settings.eventColors, settings.eventTimezone, this)
        view.findViewById<RecyclerView>(R.id.my_schedule_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyScheduleFragment.adapter
        }
        uiState = myScheduleViewModel.uiState
        viewLifecycleOwner.observe(myScheduleViewModel.uiState) { state: MyScheduleUiState -> adapter.submitList(toItems(state, settings)) }
        viewLifecycleOwner.observe(myScheduleViewModel.conversation) { state: Any -> showConversation(state) }
        viewLifecycleOwner.observe(myScheduleViewModel.meetingToReschedule) { (component, meeting): Pair<ComponentDomainModel, PelraVanMeetingDomainModel> ->
            openMeetingForm(component, meeting)
        }
        openPageSearch(SearchConfig.MyScheduleSearchConfig)
    }

    /** While it is the agenda's page shown, the toolbar's search looks through my schedule. */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        openPageSearch(SearchConfig.MyScheduleSearchConfig)
    }

    /** A session found by the search opens its page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        openSearchedSession(uiState!!.value!!.eventId, resultCode, data)
    }

    /** Each day's header, then its sessions, reservations and meetings. */
    private fun toItems(state: MyScheduleUiState, settings: AppSettingsHolder): List<MyScheduleItem> {
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        return state.days.flatMap { day ->
            listOf(MyScheduleSectionItem(DateFormatter.dayFormatter.print(LocalDate.parse(day.eventDay.date.take(10))))) +
                day.items.map { item ->
                    when (item) {
                        is MeetingItem.Session -> MyScheduleSessionItem(item.session)
                        is MeetingItem.Booking -> MyScheduleBookingItem(item.booking)
                        is MeetingItem.Meeting -> MyScheduleMeetingItem(item.meeting, settings.userId, item.meeting.startTime?.let { start ->
                            DateFormatter.formatTimeRange(start, item.meeting.endTime ?: start, is24HourFormat, settings.eventTimezone)
                        })
                    }
                }
        }
    }

    override fun onSessionClick(session: AgendaSessionDomainModel) {
        navigate(OpenAgendaSessionDirections(uiState!!.value!!.eventId, session.agendaComponentId, session.sessionId, null))
    }

    override fun onSpeakerClick(speaker: SpeakerDomainModel) {
        navigate(MainNavigationDirections.actionToSpeakerDetails(uiState!!.value!!.eventId, speaker.componentId, speaker.id))
    }

    override fun onSessionSelectionChange(session: AgendaSessionDomainModel, selected: Boolean) =
        myScheduleViewModel.handleSessionSelection(session, selected)

    override fun onBookingCancel(booking: BookingReservationDomainModel) = myScheduleViewModel.cancelReservation(booking)

    override fun onUserClick(user: UserDomainModel) = navigate(UserProfileFragmentAction(user.id, null, false))

    /** Rescheduling opens the business matching meeting form for the meeting's component, once the view model found it. */
    fun onMeetingSelected(meeting: PelraVanMeetingDomainModel) = myScheduleViewModel.reschedule(meeting)

    /** The meeting form, rescheduling the meeting with its other person. */
    private fun openMeetingForm(component: ComponentDomainModel, meeting: PelraVanMeetingDomainModel) {
        val userId = (myScheduleViewModel.storageRepository as AppSettingsHolder).userId
        val other = if (meeting.sender.id == userId) meeting.receiver else meeting.sender
        navigate(MainNavigationDirections.actionGlobalPelraVanMeeting(component, other,
            PelraVanMeetingFragmentType.Reschedule(meeting), PelraVanMeetingNavigationOrigin.PelraVan))
    }

    /** A talk with the meeting's other person opens the inbox thread with them (or a new one), as business matching's accepted meetings do. */
    override fun onLetsTalkClick(user: UserDomainModel) = myScheduleViewModel.checkIfThreadExists(user)

    private fun showConversation(state: Any) {
        navigate(when (state) {
            is ConversationState -> MainNavigationDirections.actionGlobalChat(state.thread.id,
                state.thread.name ?: state.thread.user?.let { "${it.firstName} ${it.lastName}" } ?: getString(R.string.inbox_deleted_user), null)
            else -> (state as NewConversationState).user.let { MainNavigationDirections.actionGlobalChat(-1, "${it.firstName} ${it.lastName}", it.id) }
        })
    }
}
