package checkin

/** A check-in or check-out of an event ticket (CheckInStatusUseCase picks the call by subtype). */
abstract class CheckInStatusAction
