package com.quaderel.app.ui.main

import com.quaderel.domain.user.body.GetEventUserDomainBody

/**
 * One-shot UI states of the main screen, posted by its view model and handled by the small
 * handler classes in this package.
 */
sealed class MainUIModel {

    /** Opens the banner screen; banner is the id of the event whose banner is shown. */
    data class ShowBanner(val banner: Int) : MainUIModel()

    /** Opens the event tag picker; tags is the id of the event whose tags are picked. */
    data class ShowEventTagPicker(val tags: Int) : MainUIModel()

    /** Opens the info and actions of the user read from a scanned code. */
    data class ShowUserInfo(val body: GetEventUserDomainBody) : MainUIModel()

    /** The scanned user does not take part in the current event. */
    object UserNotInEvent : MainUIModel()

    /** The scanned QR code is not a valid user code. */
    object InvalidQrCode : MainUIModel()
}
