package checkin

/** A check-in to run for an agenda session ticket (CheckInActionUseCase picks the call by subtype). */
abstract class CheckInAction
