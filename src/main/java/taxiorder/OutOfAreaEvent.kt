package taxiorder

/** Raised when the map centre (the wanted start point) lies outside the taxi area. */
object OutOfAreaEvent
