/*
 * Builds a ViewModelProvider that keeps its view models in the activity's store.
 */
package providers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** Activity-scoped view model lookup (ViewModelProviders.of). */
object ViewModelLookup {

    /**
     * Lets Java call it without INSTANCE.
     */
    @JvmStatic
    fun of(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
