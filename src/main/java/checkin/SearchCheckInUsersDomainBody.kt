package checkin

/** A search in the admin check-in user list; one subtype per source. */
sealed class SearchCheckInUsersDomainBody
