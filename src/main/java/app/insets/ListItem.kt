package app.insets

/**
 * A row of the search results: [ReservationItem] for an event, [SearchResultPersonResult] for a
 * person, [SearchResultCheckInUserResult] for a check-in user.
 */
interface ListItem
