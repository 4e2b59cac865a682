package observers

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import events.SchedulerProvider

/**
 * The network observer of a view model's first load (R8 merged such observers into one class; kind 2
 * is the forms list's, LoadFormsLoadedLambda): while the load runs, retryTrigger holds true (the
 * screen's progress), and a failure posts its network state, filtered by the modes, to triggerState.
 * The forced-refresh flag and the view model are kept as the caller hands them.
 */
class NetworkObservingSingleObserver(
    val refresh: Boolean,
    val liveData: Any,
    triggerState: SchedulerProvider<*>,
    retryTrigger: SchedulerProvider<*>,
    modes: NetworkObserverMode,
    val kind: Int
) : BaseCallback<Any>(triggerState, retryTrigger, modes)
