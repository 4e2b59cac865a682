/*
 * Turns lifecycle and user-visible-hint changes into onFragmentShown and onFragmentHidden calls. A
 * hint change fires a callback only while the fragment is resumed. Otherwise onStart and onStop
 * fire the callbacks for a fragment marked visible, and the overrides are final so subclasses
 * cannot skip this.
 */
package app.ui.base

import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseVisibilityFragment : Fragment() {

    /**
     * Emptied in onDestroyView, so cached views are dropped along with the fragment's view.
     */
    val cachedViews = LinkedHashMap<Int, View>()
    var isVisibleToUser: Boolean = false

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        this.isVisibleToUser = isVisibleToUser

        // react only once the fragment state has reached 7
        if (isResumed) {
            if (isVisibleToUser) {
                onFragmentShown()
            } else {
                onFragmentHidden()
            }
        }
    }

    open fun clearCache() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    final override fun onStart() {
        super.onStart()

        if (isVisibleToUser) {
            onFragmentShown()
        }
    }

    final override fun onStop() {
        // The hidden callback runs before super.onStop, so subclasses still see a started
        // fragment.
        if (isVisibleToUser) {
            onFragmentHidden()
        }

        super.onStop()
    }

    abstract fun onFragmentHidden()

    abstract fun onFragmentShown()
}
