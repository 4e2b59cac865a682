package com.quaderel.app.ui.event.admin.checkin.event

/** States of the admin check-in list screen. */
sealed class CheckInUIModel {
    object Completed : CheckInUIModel()
    object CheckIn : CheckInUIModel()
    object CheckOut : CheckInUIModel()
    object PrinterError : CheckInUIModel()
    object Refreshed : CheckInUIModel()
}
