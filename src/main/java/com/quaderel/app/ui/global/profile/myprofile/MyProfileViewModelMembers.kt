@file:Suppress("UNCHECKED_CAST")

package com.quaderel.app.ui.global.profile.myprofile

import androidx.lifecycle.MutableLiveData
import app.attendees.AttendeeListViewModel
import app.attendees.NavigateToAttendeesArgs
import app.event.domain.EventIdDomainBody
import com.quaderel.data.storage.events.EventsStorage
import com.quaderel.domain.common.ITag
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Observable
import io.reactivex.Single
import settings.AppSettingsHolder
import timber.log.Timber

/*
 * MyProfileFragment's view model is the first commit's app.attendees.AttendeeListViewModel (Java), whose
 * fields the renaming named after an attendees list. The fragment reads them under its own names:
 * attendeesState the screen's next step (fragmentState), attendeeItems the signed-in user (userState),
 * navigationEvents the user's tags of the current event (userTags), errorMessages whether the toolbar
 * offers my availability (availabilityButtonVisibility). Below them, the members the fragment calls that
 * the view model lacks, over its own fields and use cases.
 */
typealias MyProfileViewModel = AttendeeListViewModel

val MyProfileViewModel.fragmentState: MutableLiveData<MyProfileUIModel>
    get() = attendeesState as MutableLiveData<MyProfileUIModel>
val MyProfileViewModel.userState: MutableLiveData<UserDomainModel>
    get() = attendeeItems as MutableLiveData<UserDomainModel>
val MyProfileViewModel.userTags: MutableLiveData<List<ITag>>
    get() = navigationEvents as MutableLiveData<List<ITag>>
val MyProfileViewModel.availabilityButtonVisibility: MutableLiveData<Boolean>
    get() = errorMessages as MutableLiveData<Boolean>

private val MyProfileViewModel.currentEventId: Int?
    get() = (storageRepository as AppSettingsHolder).currentEventId

/** The signed-in user (GET current user, the stored one when offline) and their tags of the current event. */
fun MyProfileViewModel.getCurrentlyLoggedInUser() {
    disposable.add((getMyProfileUseCase.execute() as Observable<UserDomainModel>).subscribe({ user ->
        userState.value = user
        userTags.value = user.tags.orEmpty().filter { it.eventId == currentEventId }
    }, { Timber.e(it) }))
}

/** Whether the toolbar offers my availability: the current event's settings decide (ShouldShowAvailabilityUseCase). */
fun MyProfileViewModel.shouldShowAvailabilityButton() {
    disposable.add((shouldShowAvailabilityUseCase.execute() as Single<Boolean>).subscribe({ availabilityButtonVisibility.value = it }, { Timber.e(it) }))
}

/** The current event's attendees who have the tag, when the event has an attendees component; nothing otherwise. */
fun MyProfileViewModel.findAttendeeComponentAndNavigate(tagId: Int) {
    val eventId = currentEventId ?: return
    val storage = getAttendeeComponentsFromEventUseCase.eventsRepository as EventsStorage
    disposable.add(
        getAttendeeComponentsFromEventUseCase.applySchedulers(storage.getLocalAttendeeComponents(EventIdDomainBody(eventId)) as Single<Any?>)
            .subscribe({ components ->
                if ((components as List<*>).isNotEmpty()) fragmentState.value = NavigateToAttendeesArgs(eventId, tagId)
            }, { Timber.e(it) })
    )
}
