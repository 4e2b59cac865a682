package com.quaderel.app.ui.global.profile.myprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.attendees.NavigateToAttendeesArgs
import app.event.domain.EventIdDomainBody
import app.repository.SettingsRepository
import com.quaderel.domain.common.ITag
import com.quaderel.domain.component.usecase.GetPelraVanComponentsFromEventUseCase
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.disposables.CompositeDisposable
import settings.AppSettingsHolder
import users.GetMyProfileUseCase

/**
 * The signed-in user's own profile: the user (GET current user, the stored one when offline), its
 * tags of the current event, and whether the toolbar offers the availability screen (the current
 * event has a business-matching component).
 */
class MyProfileViewModel(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val getPelraVanComponentsFromEventUseCase: GetPelraVanComponentsFromEventUseCase,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val fragmentState = MutableLiveData<MyProfileUIModel>()
    val userState = MutableLiveData<UserDomainModel>()
    val userTags = MutableLiveData<List<ITag>>()
    val availabilityButtonVisibility = MutableLiveData<Boolean>()

    private val currentEventId: Int?
        get() = (settingsRepository as AppSettingsHolder).currentEventId

    fun getCurrentlyLoggedInUser() {
        disposables.add(
            getMyProfileUseCase.execute().subscribe({ user ->
                user as UserDomainModel
                userState.value = user
                userTags.value = user.tags.orEmpty().filter { it.eventId == currentEventId }
            }, {})
        )
    }

    fun shouldShowAvailabilityButton() {
        val eventId = currentEventId
        if (eventId == null) {
            availabilityButtonVisibility.value = false
            return
        }
        disposables.add(
            getPelraVanComponentsFromEventUseCase.execute(EventIdDomainBody(eventId)).subscribe({ components ->
                availabilityButtonVisibility.value = (components as List<*>).isNotEmpty()
            }, {})
        )
    }

    /** Opens the current event's attendees who have the tag; nothing without a current event. */
    fun findAttendeeComponentAndNavigate(tagId: Int) {
        currentEventId?.let { fragmentState.value = NavigateToAttendeesArgs(it, tagId) }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
