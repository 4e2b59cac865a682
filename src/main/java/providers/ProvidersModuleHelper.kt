package providers

import androidx.fragment.app.Fragment
import app.loading.ProgressController
import events.SchedulerProvider

/**
 * Ties a screen's progress overlay to its view model's loading state: the overlay shows while a
 * true is the last state posted, and hides on anything else (a false or a network state).
 */
class ProvidersModuleHelper(fragment: Fragment, progress: ProgressController, loading: SchedulerProvider<*>) {
    init {
        loading.observe(fragment.viewLifecycleOwner) { state -> if (state == true) progress.show() else progress.hide() }
    }
}
