/*
 * Gives the session description screen its own names over AgendaSessionDomainModel, the ticket
 * model, the visibility fragment, NavController and SessionDescriptionViewModel. It also holds the
 * screen's load routines. Extra LiveData for each view model sit in a weak map keyed by that view
 * model and are created on first read. Each load subscribes a use case, adds the subscription to
 * disposables, and passes results to a LiveData or handler. The observe routines and getSession
 * send errors to reminderEvent.handleError. JvmName makes Java see all of this as static methods
 * of SessionDescriptionMembers.
 */
@file:JvmName("SessionDescriptionMembers")

package com.quaderel.app.ui.event.agenda.session

import agenda2.AgendaSessionDomainModel
import agenda2.GetSessionDomainBody
import agenda2.ObserveNestedAgendaSessionsDomainBody
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.agenda.tickets.AgendaSessionTicketDomainModel
import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody
import attendeeitems.AttendeeItem
import com.quaderel.data.storage.attendee.AttendeeDao
import app.ui.base.BaseVisibilityFragment
import agenda2.AgendaListItem
import app.viewmodels.RatingLoaded
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.viewmodels.RatingNotLoaded
import com.quaderel.app.ui.widget.session.SessionsAdapter
import com.quaderel.domain.agenda.AgendaTagDomainModel
import com.quaderel.domain.attachment.AttachmentDomainModel
import events.FormSelectedEvent
import events.SchedulerProvider
import io.reactivex.Single
import org.joda.time.DateTime
import ratingdomain.AverageRatingAgenda
import settings.AppSettingsHolder
import java.util.WeakHashMap

// The session description screen's names for the members of AgendaSessionDomainModel,
// SessionDescriptionViewModel, BaseVisibilityFragment and NavController.

val AgendaSessionDomainModel.id: Int get() = sessionId
/**
 * Nullable: callers must handle a session with no parent.
 */
val AgendaSessionDomainModel.parentSession: AgendaSessionDomainModel? get() = parentAgendaSession
val AgendaSessionDomainModel.path: AgendaTagDomainModel get() = pathTag
val AgendaSessionDomainModel.place: AgendaTagDomainModel get() = placeTag
/**
 * Epoch milliseconds, since getSession compares the start with DateTime().millis.
 */
val AgendaSessionDomainModel.timeStart: Long get() = dateStartTimestamp
val AgendaSessionDomainModel.timeEnd: Long get() = dateEndTimestamp
val AgendaSessionDomainModel.isRatingEnabled: Boolean get() = agendaRatingOn
val AgendaSessionDomainModel.liveStreamUrl: String? get() = videoCallUrl
/**
 * Stays a Boolean?, so null is distinct from false.
 */
val AgendaSessionDomainModel.isAttending: Boolean? get() = isInMySchedule
/** The session pager shows its Description/Discussion tabs only when discussion is on. */
val AgendaSessionDomainModel.isTabLayoutVisible: Boolean get() = sessionDiscussionEnabled

/** GUESS: the ticket model carries no type; every ticket counts as the standard type 0. */
val AgendaSessionTicketDomainModel.typeId: Int get() = 0
val AgendaSessionTicketDomainModel.seatsLeft: Int get() = ticketsLeft

val BaseVisibilityFragment.isFragmentVisible: Boolean get() = isVisibleToUser

/** Navigation 2.3 keeps its back stack private (mBackStack); read it for the pop-target check. */
@Suppress("UNCHECKED_CAST")
val NavController.backQueue: List<NavBackStackEntry>
    get() = runCatching {
        // getDeclaredField throws if the field is absent. runCatching turns that, or any access or
        // cast failure, into an empty list, so callers cannot tell an empty stack from an
        // unreadable one.
        val field = NavController::class.java.getDeclaredField("mBackStack")
        // The field is private; without this, get throws IllegalAccessException.
        field.isAccessible = true
        (field.get(this) as Collection<NavBackStackEntry>).toList()
    }.getOrDefault(emptyList())

/** State the screen keeps beside the view model. */
private class SessionDescriptionExtras {
    val nestedAgendaSessions = MutableLiveData<List<AgendaSessionDomainModel>>()
    val lastLoadedSessionId = MutableLiveData<Int>()
}

/**
 * Weak keys let an entry go once its view model is no longer referenced elsewhere.
 */
private val extras = WeakHashMap<SessionDescriptionViewModel, SessionDescriptionExtras>()

/**
 * Locking the map makes getOrPut atomic, so one view model never gets two extras objects; the
 * first read creates them.
 */
private val SessionDescriptionViewModel.extra: SessionDescriptionExtras
    get() = synchronized(extras) { extras.getOrPut(this) { SessionDescriptionExtras() } }

/**
 * Returns the same instance on every read for a given view model.
 */
val SessionDescriptionViewModel.nestedAgendaSessionsLiveData: MutableLiveData<List<AgendaSessionDomainModel>>
    get() = extra.nestedAgendaSessions

val SessionDescriptionViewModel.lastLoadedSessionIdLiveData: MutableLiveData<Int>
    get() = extra.lastLoadedSessionId

/** Network errors of the screen's loads (reminderEvent receives them through handleError). */
val SessionDescriptionViewModel.networkStateLiveData: SchedulerProvider<*>
    get() = reminderEvent

/** The settings storage, which holds the current event's time zone id. */
val SessionDescriptionViewModel.eventTimeZoneIdHolder: AppSettingsHolder
    get() = storageRepository as AppSettingsHolder

/** The session's stored attendees (attendeesLiveData), and their first page and count loaded (attendeesMediator). */
@Suppress("UNCHECKED_CAST")
fun SessionDescriptionViewModel.observeAttendeesFromSession(eventId: Int, sessionId: Int) {
    // Both ids are stored on the view model before the subscription starts.
    this.eventId = eventId
    this.sessionId = sessionId
    disposables.add(
        observeAttendeesFromAgendaSessionUseCase.run {
            // The repository is cast to AttendeeDao to query stored attendees by event and
            // session, with null as the third body value. The use case's applySchedulers wraps the
            // query.
            applySchedulers((attendeesRepository as AttendeeDao).getSessionAttendees(ObserveAttendeesFromAgendaSessionDomainBody(eventId, sessionId, null)))
        }.subscribe(
            { ObserveAttendeesHandler(this).invoke(it as List<AttendeeItem>) },
            { reminderEvent.handleError(it as Throwable) }
        )
    )
    // Runs right after subscribing, without waiting for the stored stream's first emission.
    loadAttendees(sessionId)
}

/** An attendee as the session's attendees section names them. */
val AttendeeItem.name: String get() = "$firstName $lastName"

@Suppress("UNCHECKED_CAST")
fun SessionDescriptionViewModel.observeAttachmentsFromSession(sessionId: Int) {
    // Attachments go straight into attachmentsLiveData, with no handler.
    disposables.add(
        observeAttachmentsFromAgendaSessionUseCase.execute(sessionId).subscribe(
            { attachmentsLiveData.value = it as List<AttachmentDomainModel> },
            { reminderEvent.handleError(it as Throwable) }
        )
    )
}

fun SessionDescriptionViewModel.observeRatingFromSession(sessionId: Int) {
    // Each average rating goes through a new ObserveRatingHandler.
    disposables.add(
        observeAgendaSessionRatingFromDBUseCase.execute(sessionId).subscribe(
            { ObserveRatingHandler(this).invoke(it as AverageRatingAgenda) },
            { reminderEvent.handleError(it as Throwable) }
        )
    )
}

/** Publishes the session to sessionTrigger; a session not started yet gets RatingNotLoaded. */
fun SessionDescriptionViewModel.getSession(componentId: Int, sessionId: Int) {
    // Only sessionId is set here. eventId must already hold the event, for example from
    // observeAttendeesFromSession, because it goes into the request body.
    this.sessionId = sessionId
    // Errors here use NetworkObserverMode.WITHOUT_OFFLINE, unlike the other loads.
    disposables.add(
        observeSessionUseCase.execute(GetSessionDomainBody(eventId, componentId, sessionId)).subscribe(
            { result ->
                val session = result as AgendaSessionDomainModel
                sessionTrigger.value = session
                // Example: a session starting tomorrow has a start later than now, so
                // ratingLiveData becomes RatingNotLoaded with that start. A session that has
                // already started leaves ratingLiveData unchanged here.
                if (session.dateStartTimestamp > DateTime().millis)
                    ratingLiveData.value = RatingNotLoaded(session.dateStartTimestamp)
            },
            { reminderEvent.handleError(it as Throwable, NetworkObserverMode.WITHOUT_OFFLINE) }
        )
    )
}

@Suppress("UNCHECKED_CAST")
fun SessionDescriptionViewModel.observeNestedAgendaSessions(eventId: Int, componentId: Int, sessionId: Int) {
    // Each emitted list goes through a new ObserveNestedAgendaSessionsHandler.
    disposables.add(
        observeNestedAgendaSessionsUseCase.execute(
            ObserveNestedAgendaSessionsDomainBody(eventId, componentId, sessionId)
        ).subscribe(
            { ObserveNestedAgendaSessionsHandler(this).invoke(it as List<NestedAgendaSessionItem>) },
            { reminderEvent.handleError(it as Throwable) }
        )
    )
}

/** Null removes the reminder; the outcome goes to ratingMediator (ReminderSet/ReminderRemoved). */
@Suppress("UNCHECKED_CAST")
fun SessionDescriptionViewModel.setSessionReminder(reminderTime: Long?) {
    // Fetches the current event first and feeds it to SetSessionReminderHandler, whose Single is
    // flattened in. Success always passes true to the result handler with the same reminderTime.
    // Errors go to SetSessionReminderNoOpErrorHandler rather than reminderEvent.
    disposables.add(
        (getCurrentEventUseCase.execute() as Single<Any>)
            .flatMap { SetSessionReminderHandler(this, reminderTime).invoke(it as FormSelectedEvent<*>) as Single<Any> }
            .subscribe(
                { SetSessionReminderResultHandler(this, reminderTime).invoke(true) },
                { SetSessionReminderNoOpErrorHandler.invoke(it as Throwable) }
            )
    )
}

val RatingLoaded.rating: AverageRatingAgenda get() = averageRatingAgenda

/** Replaces the adapter's rows (itemList rebinds them all). */
fun SessionsAdapter.setSessionItems(items: List<AgendaListItem>) {
    itemList = items
}
