package app

import app.navigation.AttendeesFragmentAction
import app.navigation.DefaultValues
import app.navigation.QrCodeDialogFragmentAction

/** The main graph's global actions that screens build by name (Safe-Args' NavGraphDirections). */
object GlobalDirections {
    fun toQrCode(
        qrCode: String,
        title: String?,
        description: String?,
        scanButtonVisible: Boolean,
        descriptionVisible: Boolean
    ) = QrCodeDialogFragmentAction(qrCode, title, description, scanButtonVisible, descriptionVisible)

    /** The event's attendees, filtered by one user tag. */
    fun toAttendees(eventId: Int, title: String, userTagIdToFilter: Int) = AttendeesFragmentAction(
        eventId, DefaultValues.DEFAULT_ID, DefaultValues.DEFAULT_ID, title, userTagIdToFilter, null
    )
}
