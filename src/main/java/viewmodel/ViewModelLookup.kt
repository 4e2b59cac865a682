/*
 * Wraps ViewModelProvider's two constructors so a model is scoped to a fragment or to an activity,
 * both built through the given factory.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** ViewModelProviders.of for a fragment or an activity (as providers.ViewModelLookup.of). */
object ViewModelLookup {
    @JvmStatic
    fun ofFragment(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(fragment, factory)

    /**
     * Fragments asking with the same activity share its models.
     */
    @JvmStatic
    fun ofActivity(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
