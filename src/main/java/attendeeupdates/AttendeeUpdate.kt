package attendeeupdates

import attendees.AttendeeUser

/** What changed in an attendee row between two list versions (DiffCallback kind 1 payloads). */
sealed class AttendeeUpdate

/** The person part of the row (names, position, company, avatar). */
class UserUpdate(@JvmField val user: AttendeeUser) : AttendeeUpdate()

class OnlineStateUpdate(@JvmField val isOnline: Boolean) : AttendeeUpdate()

/** The favourite flag, with the upper-case initial of the last name (the row's section letter). */
class FavoriteUpdate(@JvmField val isFavorite: Boolean, @JvmField val initial: String) : AttendeeUpdate()
