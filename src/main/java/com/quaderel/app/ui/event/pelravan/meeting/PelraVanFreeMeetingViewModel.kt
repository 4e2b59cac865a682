package com.quaderel.app.ui.event.pelravan.meeting

import agenda2.EventDay
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.PelraVanRepository
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import dates.DateFormatter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalTime
import java.util.concurrent.atomic.AtomicBoolean
import matching.MeetingSuggestionDomainModel
import meeting.ViewEvent
import meetingdomain.LoadSessionsDomainBody
import meetingdomain.ObserveEventDaysDomainBody
import meetings.FreeRideMeetingSuggestionDomainBody
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import params.ComponentParams
import remote.LeadScanRemoteApi
import schedulers.SchedulersFacade
import selection.PlaceTagItem
import selection.SelectedPlaceTag
import selection.UnselectedPlaceTag
import settings.AppSettingsHolder
import timeslot.TimeSlotItem
import usecase.UseCase

/** The event's days on which the component has meeting sessions (the free meeting form's days). */
class GetFreeRideDaysUseCase(@JvmField val repository: PelraVanRepository) :
    UseCase(Schedulers.io(), SchedulersFacade.mainThread(), 0)

/** The days with meeting sessions of the component that [params] names. */
@Suppress("UNCHECKED_CAST")
fun PelraVanRepository.observeFreeRideDaysWithSessions(params: ComponentParams): Observable<List<EventDay>> =
    observeEventDaysWithSessions(params) as Observable<List<EventDay>>

/**
 * The meeting form of a free component (PelraVanMeetingFragment): the user picks a day of the
 * component's meeting sessions, a time and a duration; the server answers whether both are free
 * then (and the next free time), with the places free then; the user picks one or names a place.
 */
class PelraVanFreeMeetingViewModel(
    private val repository: PelraVanRepository,
    private val remoteApi: LeadScanRemoteApi,
    private val settings: AppSettingsHolder
) : ViewModel() {

    val getFreeRideDaysUseCase = GetFreeRideDaysUseCase(repository)
    val disposables = CompositeDisposable()
    val viewEvent = MutableLiveData<ViewEvent>()
    val isRefreshing = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val daysLoaded = AtomicBoolean(false)

    lateinit var component: ComponentDomainModel
    lateinit var toUserId: String

    val freeRideDaysWithSessions = MutableLiveData<List<EventDay>>()
    val selectedDay = MutableLiveData<EventDay>()
    val selectedTimeSlot = MutableLiveData<MeetingSuggestionDomainModel?>()
    var selectedPlaceTag: PelraVanPlaceTagDomainModel? = null
    var selectedTime: LocalTime? = null
    var selectedStartTime: Long? = null
    var selectedDuration: Long = 5 * 60_000L

    /** The meeting days; the first is selected until the user picks one. */
    val days = MediatorLiveData<List<EventDay>>().apply {
        addSource(freeRideDaysWithSessions) { loaded ->
            value = loaded
            if (loaded != null && selectedDay.value == null && loaded.isNotEmpty()) selectedDay.value = loaded.first()
        }
    }

    /** The times the server found free: the asked one first, then the next. */
    val commonTimeSlots = MutableLiveData<List<TimeSlotItem>>()

    /** A free component has no second list of times. */
    val otherTimeSlots = MutableLiveData<List<TimeSlotItem>>(emptyList())

    /** The places free at the picked time, the picked one Selected. */
    val placeTags = MediatorLiveData<List<PlaceTagItem>>().apply {
        addSource(selectedTimeSlot) { slot ->
            value = slot?.places.orEmpty().map { if (it.id == selectedPlaceTag?.id) SelectedPlaceTag(it) else UnselectedPlaceTag(it) }
            viewEvent.value = ViewEvent.CustomPlaceVisibilityChanged(slot != null)
        }
    }

    /** Loads the component's meeting sessions; their days come through freeRideDaysWithSessions. */
    fun getFreeRidesDays() {
        isRefreshing.value = true
        disposables.add(
            (repository.loadSessions(LoadSessionsDomainBody(component.eventId, component.id)) as Single<*>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isRefreshing.value = false
                        daysLoaded.set(true)
                    },
                    {
                        isRefreshing.value = false
                        it.printStackTrace()
                    }
                )
        )
    }

    /** The picked time on the selected day, in the event's time zone. */
    fun addTime(hour: Int, minute: Int) {
        selectedTime = LocalTime.of(hour, minute)
        val day = selectedDay.value ?: return
        val zone = settings.eventTimezone
        selectedStartTime = LocalDate(day.date).toDateTimeAtStartOfDay(
            if (zone.isNullOrEmpty()) DateTimeZone.getDefault() else DateTimeZone.forID(zone)
        ).withHourOfDay(hour).withMinuteOfHour(minute).millis
    }

    /** Asks the server whether the picked time and duration are free for both, and where. */
    fun getTimeSlots() {
        val start = selectedStartTime ?: return
        val end = start + selectedDuration
        isRefreshing.value = true
        val body = FreeRideMeetingSuggestionDomainBody(component.eventId, component.id, toUserId,
            DateFormatter.formatTimestamp(start), DateFormatter.formatTimestamp(end))
        disposables.add(
            remoteApi.getPelraVanFreeRideMeetingSuggestion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { answer ->
                        isRefreshing.value = false
                        @Suppress("UNCHECKED_CAST")
                        val slots = answer as List<MeetingSuggestionDomainModel>
                        val asked = slots.firstOrNull { it.timeStart == start && it.timeEnd == end }
                        if (asked == null) viewEvent.value = ViewEvent.FreeTimeError
                        selectedPlaceTag = null
                        selectedTimeSlot.value = asked
                        commonTimeSlots.value = slots.map {
                            if (it == asked) TimeSlotItem.Selected(it) else TimeSlotItem.Unselected(it)
                        }
                    },
                    {
                        isRefreshing.value = false
                        it.printStackTrace()
                        selectedPlaceTag = null
                        selectedTimeSlot.value = null
                        commonTimeSlots.value = emptyList()
                        viewEvent.value = ViewEvent.FreeTimeError
                    }
                )
        )
    }

    /** Sends the meeting at the picked time, at the picked place or the one named. */
    fun sendMeeting(type: PelraVanMeetingFragmentType, message: String, customPlace: String) {
        val slot = selectedTimeSlot.value
        val place = selectedPlaceTag
        when {
            selectedStartTime == null -> viewEvent.value = ViewEvent.FreeTimeError
            slot == null -> viewEvent.value = ViewEvent.TimeSlotValidationError
            place == null && customPlace.isBlank() -> viewEvent.value = ViewEvent.FreePlaceNotSelected
            else -> sendMeetingOfType(
                repository, disposables, progress, viewEvent, component, type, toUserId,
                slot.timeStart, slot.timeEnd, null, place?.id, message, customPlace.ifBlank { null }
            )
        }
    }

    override fun onCleared() = disposables.clear()
}
