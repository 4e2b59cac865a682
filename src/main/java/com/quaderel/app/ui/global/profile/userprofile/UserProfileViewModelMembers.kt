@file:Suppress("UNCHECKED_CAST")

package com.quaderel.app.ui.global.profile.userprofile

import app.event.domain.EventIdDomainBody
import app.inbox2.InboxThreadDomainModel
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.storage.bravano.ExhibitorStorage
import com.quaderel.data.storage.events.EventsStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import exhibitor.ExhibitorContactUser
import io.reactivex.Single
import observers.BaseCallback
import remote.LeadScanRemoteApi
import settings.AppSettingsHolder
import timber.log.Timber
import users.CommonFilterTagListDomainBody

/*
 * The members UserProfileFragment calls on UserProfileViewModel (Java) that it lacks, over the view
 * model's own fields and use cases. The view model's fields hold: userData the loaded user
 * (UserLoaded), toastMessage the screen's one-time states (request sent, friend removed, thread,
 * attendees, business matching), userLiveData whether the user is a friend (by userUuidLiveData),
 * successSubject the network state, errorSubject the loading flag (as joinVideoCallWithUser hands
 * them to its callback), pelraVanComponentsLiveData the user's tags of the current event, loadingState
 * the business-matching components both share, errorLiveData the filter tags both share,
 * resourceProvider the connectivity.
 */

private val UserProfileViewModel.currentEventId: Int?
    get() = (storageRepository as AppSettingsHolder).currentEventId

/** Runs the request with the loading flag and the network state; its result goes to onResult. */
private fun <T> UserProfileViewModel.call(request: Single<T>, onResult: (T) -> Unit) {
    val callback = object : BaseCallback<T>(successSubject, errorSubject) {
        override fun onSuccess(result: T) {
            super.onSuccess(result)
            onResult(result)
        }
    }
    request.subscribe(callback)
    disposables.add(callback)
}

private fun UserProfileViewModel.post(state: UserProfileUIModel) {
    (toastMessage as androidx.lifecycle.MutableLiveData<Any?>).value = state
}

/** Sends the user a friend request (POST friends); the other user sees it among the invitations. */
fun UserProfileViewModel.addToFriends(userUuid: String) {
    call(addUserToFriendsUseCase.execute(userUuid) as Single<Any?>) { post(UserProfileUIModel.FriendRequestSent) }
}

/** Removes the user from the friends (PATCH friends/remove), here and on the server. */
fun UserProfileViewModel.deleteUserFromFriends(userUuid: String) {
    call(deleteUserFromFriendsUseCase.execute(userUuid) as Single<Any?>) { post(UserProfileUIModel.FriendRemoved) }
}

/**
 * The conversation with the users (GET inbox/check_threads): the existing thread opens
 * (ThreadReady: the inbox storage's thread, the other user as its user); when the server has none
 * (the use case's empty FormSelectedEvent), a new one (Sending).
 */
fun UserProfileViewModel.checkIfThreadExists(usersIds: List<String>) {
    disposables.add(
        (getInboxThreadIfExistsUseCase.execute(usersIds) as Single<events.FormSelectedEvent<InboxThreadDomainModel>>).subscribe({ found ->
            val thread = found.value
            post(if (thread != null) UserProfileUIModel.ThreadReady(thread) else UserProfileUIModel.Sending)
        }, { post(UserProfileUIModel.Sending) })
    )
}

/** An exhibitor's contact, as stored with the exhibitor, shown as getUser shows a user. */
fun UserProfileViewModel.getExhibitorContactUser(userUuid: String) {
    val storage = getExhibitorContactUserUseCase.bravanoRepository as ExhibitorStorage
    val request = (storage.getExhibitorContactUser(userUuid) as Single<Any?>).map {
        DataModelMapper.toContactUserDomainModel(it as ExhibitorContactUser, currentEventId ?: 0)
    }
    call(getExhibitorContactUserUseCase.applySchedulers(request)) {
        `UserProfileViewModel$getUser$2`(this).invoke(`UserProfileViewModel$getUser$1`(this).invoke(it))
    }
}

/** The business-matching filter tags the signed-in user shares with the user in the current event (none without one). */
fun UserProfileViewModel.setupFilterTags(userUuid: String) {
    val eventId = currentEventId ?: return
    val api = getCommonFilterTagsUseCase.restDomainRepository as LeadScanRemoteApi
    disposables.add(
        getCommonFilterTagsUseCase.applySchedulers(api.getCommonFilterTagList(CommonFilterTagListDomainBody(eventId, userUuid)))
            .subscribe({ (errorLiveData as androidx.lifecycle.MutableLiveData<Any?>).value = it }, { Timber.e(it) })
    )
}

/** The current event's attendees component, to list its attendees who have the tag (AttendeesReady); nothing without one. */
fun UserProfileViewModel.findAttendeeComponentAndNavigate(tagId: Int) {
    val eventId = currentEventId ?: return
    val storage = getAttendeeComponentsFromEventUseCase.eventsRepository as EventsStorage
    disposables.add(
        getAttendeeComponentsFromEventUseCase.applySchedulers(storage.getLocalAttendeeComponents(EventIdDomainBody(eventId)) as Single<Any?>)
            .subscribe({ components ->
                (components as List<ComponentDomainModel>).firstOrNull()?.let { post(UserProfileUIModel.AttendeesReady(it.id, tagId)) }
            }, { Timber.e(it) })
    )
}
