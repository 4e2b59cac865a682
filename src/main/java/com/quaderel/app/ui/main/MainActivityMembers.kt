package com.quaderel.app.ui.main

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import app.event.domain.EventIdDomainBody
import app.event.domain.EventWithComponentsDomainModel
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase
import io.reactivex.Single
import app.navigation.BannerActivityAction
import app.navigation.EventTagPickerActivityAction
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.wire.R
import navgraph.MainNavGraphDirections
import settings.AppSettingsHolder
import com.quaderel.domain.user.UserDomainModel
import events.FormSelectedEvent

/*
 * The names under which the small handler classes of this package (written against another
 * version of MainActivity and MainViewModel) reach the members that do those jobs.
 */

fun MainActivity.onAuthorizationStatusChanged(authorized: Boolean?) = onAuthorizationChanged(authorized)

/**
 * The signed-in user read from the device (MainViewModel.sideMenuLoggedInUser): shown in the side
 * menu. Their realtime channel is joined if it is not yet: right after sign-in, onAuthorizationChanged
 * asked before the user's id came with the profile.
 */
fun MainActivity.showLoggedInUser(user: Any?) {
    ((user as FormSelectedEvent<*>?)?.value as UserDomainModel?)?.let {
        navigationManager.setMyProfile(it)
        val pusherViewModel = ViewModelProviders.of(this, viewModelFactory).get(PusherViewModel::class.java)
        if ("user-" + it.id !in pusherViewModel.pusherWrapper.subscribedChannels) {
            pusherViewModel.subscribePusherToUserMessages()
        }
    }
}

fun MainActivity.updateEventInfo(event: EventWithComponentsDomainModel?, path: String?) = applyEventTheme(event, path)

fun MainActivity.handleNetworkUIModel(model: NetworkUIModel?) {
    if (model != null) handleUiEvent(model)
}

/** Acts on a one-shot state of the main screen (MainUIModel). */
fun MainActivity.updateMainActivityState(uiModel: MainUIModel?) {
    val singleTop = NavOptions.Builder().setLaunchSingleTop(true).build()
    when (uiModel) {
        is MainUIModel.ShowBanner -> navigateTo(BannerActivityAction(uiModel.banner), singleTop)
        is MainUIModel.ShowEventTagPicker -> navigateTo(EventTagPickerActivityAction(uiModel.tags), singleTop)
        is MainUIModel.ShowUserInfo -> navigateTo(MainNavGraphDirections.actionToUser(uiModel.body), singleTop)
        is MainUIModel.UserNotInEvent ->
            showSnackbar(getString(R.string.lead_scan_user_not_in_event_error), R.color.snackbar_red_background_color)
        is MainUIModel.InvalidQrCode ->
            showSnackbar(getString(R.string.qr_code_invalid), R.color.snackbar_red_background_color)
        null -> {}
    }
}

/** Starts an in-app update of the given type (AppUpdateType) for the activity. */
fun MainActivity.Callbacks.onAppUpdateResult(activity: MainActivity, appUpdateInfo: AppUpdateInfo, updateType: Int) {
    activity._appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(updateType))
}

fun MainActivity.Callbacks.showAppUpdateSnackbar(activity: MainActivity) = activity.popupSnackbarForCompleteUpdate()

val MainViewModel.userAuthorization: AppSettingsHolder
    get() = userSettings

val MainViewModel.currentEvent: AppSettingsHolder
    get() = eventSettings

/** The view model's send-pending-attendances use case, with its result typed for Kotlin callers. */
val MainViewModel.sendSessionAttendancesUseCase: SendSessionAttendances
    get() = SendSessionAttendances(sendSessionAttendancesIfExistsUseCase)

class SendSessionAttendances(private val useCase: SendSessionAttendancesIfExistsUseCase) {
    @Suppress("UNCHECKED_CAST")
    fun execute(body: EventIdDomainBody): Single<Any> = useCase.execute(body) as Single<Any>
}

val MainViewModel.compositeDisposable get() = disposables

/** Once the navigation is set up, the current event (if any) is joined again. */
fun MainViewModel.onNavControllerSetUp() = joinCurrentEventIfExists()

fun AppSettingsHolder.isAuthorized(): Boolean = isUserLoggedIn()

fun AppSettingsHolder.getEventId(): Int? = getCurrentEventId()
