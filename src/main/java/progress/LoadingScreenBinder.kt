package progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.loading.ProgressController

/**
 * Shows the overlay while the loading LiveData holds true and hides it otherwise (false, null or
 * any other state), for as long as the owner lives.
 */
class LoadingScreenBinder(owner: LifecycleOwner, private val overlay: ProgressController, loadingState: LiveData<*>) {
    init {
        loadingState.observe(owner, Observer { isLoading ->
            if (isLoading == true) overlay.show() else overlay.hide()
        })
    }
}
