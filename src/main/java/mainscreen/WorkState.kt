package mainscreen

/** Progress of the background work (WorkManager) that MainViewModel.handleWorkState routes. */
sealed class WorkState

/** The components of the current event finished loading. */
object WorkSuccessState : WorkState()

/** Work for one event (its remaining components) is due. */
class EventWorkState(@JvmField val eventId: Int) : WorkState()
