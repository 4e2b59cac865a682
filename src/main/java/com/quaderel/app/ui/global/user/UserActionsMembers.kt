package com.quaderel.app.ui.global.user

import app.viewmodels.ViewModelCallback
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.RestApiManager
import com.quaderel.data.rest.model.user.EventUserResponse
import com.quaderel.data.storage.events.EventsStorage
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.quaderel.domain.user.model.EventUserDomainModel
import io.reactivex.Single
import personprofile.PersonProfileCallbacks
import personprofile.UserActionsCallbacks
import settings.AppSettingsHolder

/*
 * The names under which the user-actions popup (UserActionsDialogFragment) reaches its view
 * model, the person views and the popup base (it was written against other versions of them).
 */

/** The settings of the current event; its colours theme the popup's buttons. */
val UserActionsViewModel.appSettings: AppSettingsHolder
    get() = storageRepository as AppSettingsHolder

/** The current event's colours (null without an event). */
val AppSettingsHolder.theme: EventColorsDomainModel?
    get() = getEventColors()

val EventColorsDomainModel.colorPrimary: String
    get() = mainColor

val EventColorsDomainModel.colorOnPrimary: String
    get() = textColor

/**
 * Loads the scanned user of the event (POST events/{id}/user with the user's token and code), with
 * the event's business-matching components, and the event's lead-scan component. The answer and
 * the errors (not an attendee, an unknown user) go to ViewModelCallback kind 22.
 */
fun UserActionsViewModel.getEventUser(body: GetEventUserDomainBody) {
    componentsTriggerLiveData.value = body.eventId
    @Suppress("UNCHECKED_CAST")
    val response = (getEventUserUseCase.restDomainRepository as RestApiManager).getEventUser(body) as Single<EventUserResponse>
    @Suppress("UNCHECKED_CAST")
    val components = (getTormeTorComponentUseCase.eventsRepository as EventsStorage)
        .getLocalPelraVanComponents(body.eventId) as Single<List<Any>>
    val callback = ViewModelCallback(this, refreshUserTrigger, progressLiveData, 22)
    getEventUserUseCase.applySchedulers(response.zipWith(components) { user, found -> EventUserDomainModel(user.toUser(), false, found) })
        .subscribe(callback)
    compositeDisposable.a(callback)
}

private fun EventUserResponse.toUser() = UserDomainModel(
    id = id, firstName = firstName, lastName = lastName, email = email, qrCode = null,
    picture = RestModelMapper.toAttachmentDomainModel(picture), position = position, company = company, tags = null,
    biography = biography, phoneNumber = phoneNumber, whatINeed = whatINeed, whatIOffer = whatIOffer, country = country,
    linkedInUrl = linkedInUrl, facebookUrl = facebookUrl, twitterUrl = twitterUrl, youtubeUrl = youtubeUrl,
    instagramUrl = instagramUrl
)

fun UserActionsDialogFragment.closeDialog() = dismissWithAnimation()

/**
 * The scanned user's profile: summary and contact rows, shown only: the popup takes none of their taps
 * (its onEmailSelected, onPhoneSelected, onBmTextSelected and onPersonSelected are left unwritten).
 */
fun PersonProfileLayout.applyTheme(callbacks: UserActionsCallbacks, theme: EventColorsDomainModel?, user: UserDomainModel) =
    bindPerson(object : PersonProfileCallbacks {
        override fun onEmailClicked(email: String?) = Unit
        override fun onPhoneClicked(phone: String?) = Unit
        override fun onUrlClicked(url: String?) = Unit
        override fun onAvatarClicked(person: IPerson?) = Unit
    }, theme, user)

fun PersonView.loading() = showLoadingState()

fun PersonView.populate(person: IPerson, hasWritePermission: Boolean, isExhibitorOrCompanion: Boolean) =
    bind(person, hasWritePermission, isExhibitorOrCompanion)

/** No user: the view shows no one. */
fun PersonView.empty() = showLoadingState()
