package meeting

/** What the meeting form's view models ask the form (PelraVanMeetingFragment) to do once. */
sealed class ViewEvent {
    /** The meeting was sent: the form closes. */
    object Close : ViewEvent()

    /** No time slot was picked. */
    object TimeSlotValidationError : ViewEvent()

    /** A suggested slot was picked, but none of its places. */
    object SemiPlaceNotSelected : ViewEvent()

    /** The custom place field shows (the "other place" tag) or hides. */
    data class CustomPlaceVisibilityChanged(val isVisible: Boolean) : ViewEvent()

    /** The time button's text. */
    data class TimeTextUpdated(val text: String) : ViewEvent()

    /** No time, or one outside the day's meeting sessions. */
    object FreeTimeError : ViewEvent()

    /** Neither a place tag nor a custom place. */
    object FreePlaceNotSelected : ViewEvent()
}
