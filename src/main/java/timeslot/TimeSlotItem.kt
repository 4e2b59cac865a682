package timeslot

import matching.MeetingSuggestionDomainModel

/**
 * A time slot row of the meeting time picker (PelraVanMeetingFragment, DiffCallback kind 14): the
 * slot the user picked is Selected, every other one Unselected.
 */
sealed class TimeSlotItem(@JvmField val timeSlot: MeetingSuggestionDomainModel) {
    class Selected(timeSlot: MeetingSuggestionDomainModel) : TimeSlotItem(timeSlot)
    class Unselected(timeSlot: MeetingSuggestionDomainModel) : TimeSlotItem(timeSlot)
}
