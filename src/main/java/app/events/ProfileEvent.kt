package app.events

/** Base of the events a feed-wall screen gets from its view model (the user's profile loaded, more threads, ...). */
abstract class ProfileEvent
