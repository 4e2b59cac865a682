/*
 * Loads the server's suggested meeting slots for one person together with the component's event
 * days, and keeps only the days that hold at least one slot. getDays must run before sendMeeting,
 * because it stores the person id the send uses. The selected day, the suggestions and a manual
 * trigger all feed availableTimeSlots, which recomputes whenever any of them changes. Dates are
 * compared in the event's time zone, or in the device's when none is set.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import agenda2.EventDay
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.PelraVanRepository
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import matching.MeetingSuggestionDomainModel
import meeting.ViewEvent
import meetingdomain.LoadSessionsDomainBody
import meetingdomain.ObserveEventDaysDomainBody
import meetings.MeetingSuggestionsDomainBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import remote.LeadScanRemoteApi
import settings.AppSettingsHolder
import timeslot.TimeSlotItem

/**
 * The meeting form of a semi component (PelraVanMeetingFragment): the time slots that the server
 * suggests for meeting the person, each with its free places, by the event's days; the user picks a
 * day, a slot and one of its places.
 */
class PelraVanSemiViewModel(
    private val repository: PelraVanRepository,
    private val remoteApi: LeadScanRemoteApi,
    private val settings: AppSettingsHolder
) : ViewModel() {

    val disposables = CompositeDisposable()
    val viewEvent = MutableLiveData<ViewEvent>()
    val isRefreshing = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val days = MutableLiveData<List<EventDay>>()
    val selectedDay = MutableLiveData<EventDay>()

    /** Set again (same value) to list the selected day's slots anew. */
    val timeSlotsTrigger = MutableLiveData<Unit>(Unit)

    lateinit var component: ComponentDomainModel
    /**
     * Set by the form when a slot is tapped. Because it is not LiveData, posting timeSlotsTrigger
     * is what makes the list show the new Selected row.
     */
    var selectedTimeSlot: MeetingSuggestionDomainModel? = null
    var selectedPlaceTag: PelraVanPlaceTagDomainModel? = null

    private var personId: String? = null
    private val suggestions = MutableLiveData<List<MeetingSuggestionDomainModel>>()

    /** The selected day's suggested slots, the picked one Selected. */
    val availableTimeSlots = MediatorLiveData<List<TimeSlotItem>>().apply {
        // Shared by all three sources. With no selected day the list is empty; otherwise it keeps
        // the suggestions whose start falls on that day in the event zone. Example: a slot
        // starting at 23:30 UTC on the 3rd lies on the 4th for an event in UTC+2, so it is listed
        // under the 4th.
        val update = { _: Any? ->
            val day = selectedDay.value
            value = if (day == null) emptyList() else suggestions.value.orEmpty()
                .filter { dateOf(it.timeStart) == LocalDate(day.date) }
                .map { if (it == selectedTimeSlot) TimeSlotItem.Selected(it) else TimeSlotItem.Unselected(it) }
        }
        addSource(selectedDay, update)
        addSource(timeSlotsTrigger, update)
        addSource(suggestions, update)
    }

    /** A semi component suggests no other times. */
    val otherTimeSlots = MutableLiveData<List<TimeSlotItem>>()

    /** Loads the slots suggested for meeting [userId] and the event's meeting days that have some. */
    fun getDays(userId: String) {
        // Stored for sendMeeting, which needs it to be set.
        personId = userId
        isRefreshing.value = true
        val eventId = component.eventId
        val componentId = component.id
        val suggested = remoteApi.getPelraVanMeetingSuggestions(MeetingSuggestionsDomainBody(eventId, componentId, userId))
            .map { @Suppress("UNCHECKED_CAST") (it as List<MeetingSuggestionDomainModel>) }
        // Sessions are loaded first so that the days observed afterwards include them.
        // firstOrError takes the first emitted list and ends the stream, which lets it join a
        // Single zip.
        val eventDays = (repository.loadSessions(LoadSessionsDomainBody(eventId, componentId)) as Single<*>)
            .flatMap { (repository.observeEventDaysWithSessions(ObserveEventDaysDomainBody(eventId, componentId)) as Observable<*>).firstOrError() }
            .map { @Suppress("UNCHECKED_CAST") (it as List<EventDay>) }
        // zip waits for both requests; if either one fails, the error branch runs and no
        // suggestions are stored.
        disposables.add(
            Single.zip(suggested, eventDays) { slots: List<MeetingSuggestionDomainModel>, all: List<EventDay> -> slots to all }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (slots, all) ->
                        isRefreshing.value = false
                        suggestions.value = slots
                        // A day stays only if some slot starts on its date, so days without
                        // suggestions are hidden.
                        val withSlots = all.filter { day -> slots.any { dateOf(it.timeStart) == LocalDate(day.date) } }
                        days.value = withSlots
                        // The previous day is kept when it still has slots. Otherwise the first
                        // remaining day is selected, or null when none remain, which empties the
                        // slot list.
                        if (selectedDay.value == null || selectedDay.value !in withSlots) selectedDay.value = withSlots.firstOrNull()
                    },
                    {
                        isRefreshing.value = false
                        // On failure only days is cleared; suggestions and the selected day keep
                        // their earlier values.
                        days.value = emptyList()
                        it.printStackTrace()
                    }
                )
        )
    }

    /** Sends the meeting at the picked slot and place. */
    fun sendMeeting(type: PelraVanMeetingFragmentType, message: String) {
        // Reads the plain fields the form set. The slot's rescheduledSessionId is sent as the
        // session id, and no custom place is sent.
        val slot = selectedTimeSlot
        val place = selectedPlaceTag
        when {
            // The checks run in order, so a missing slot is reported before a missing place.
            slot == null -> viewEvent.value = ViewEvent.TimeSlotValidationError
            place == null -> viewEvent.value = ViewEvent.SemiPlaceNotSelected
            else -> sendMeetingOfType(
                repository, disposables, progress, viewEvent, component, type, personId!!,
                slot.timeStart, slot.timeEnd, slot.rescheduledSessionId, place.id, message, null
            )
        }
    }

    /**
     * Converts epoch millis to a calendar date in the event's time zone, falling back to the
     * device default when the setting is null or empty. An unknown zone id makes forID throw.
     */
    private fun dateOf(millis: Long): LocalDate {
        val zone = settings.eventTimezone
        return DateTime(millis, if (zone.isNullOrEmpty()) DateTimeZone.getDefault() else DateTimeZone.forID(zone)).toLocalDate()
    }

    /**
     * Disposes pending loads and sends, so their callbacks no longer set LiveData after the view
     * model is cleared.
     */
    override fun onCleared() = disposables.clear()
}
