package providers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.loading.ProgressController

/**
 * Binds a screen's loading overlay to its view model's loading LiveData for the owner's lifetime:
 * true shows the overlay, anything else (false, null) hides it. Built in onViewCreated and kept
 * by nothing else. The same job goes by progress.ProgressObserver, networkprogress.NetworkProgressHandler,
 * loadingobserver.LoadingStateObserver / loadingobserver.ProvidersModule, observers.LoadingStateObserver
 * and networkstate.NetworkStateHandler in other screens.
 */
class ProvidersModule(
    owner: LifecycleOwner,
    private val progress: ProgressController,
    loading: LiveData<*>
) {
    init {
        loading.observe(owner, Observer<Any?> { value ->
            if (value == true) progress.show() else progress.hide()
        })
    }
}
