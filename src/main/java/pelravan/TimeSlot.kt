package pelravan

/** A time slot of the meeting form (PelraVanMeetingFragment): a suggested meeting time with its free places. */
typealias TimeSlot = matching.MeetingSuggestionDomainModel
