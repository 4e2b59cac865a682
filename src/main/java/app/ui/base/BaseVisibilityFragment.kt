package app.ui.base

import android.view.View
import androidx.fragment.app.y_2

abstract class BaseVisibilityFragment : y_2() {

    val cachedViews = LinkedHashMap<Int, View>()
    var isVisibleToUser: Boolean = false

    final override fun J0(isVisibleToUser: Boolean) {
        super.J0(isVisibleToUser)

        // Stored even below state 7, so w0() can still report the fragment as shown later.
        this.isVisibleToUser = isVisibleToUser

        // react only once the fragment state has reached 7
        if (a >= 7) {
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

    override fun m0() {
        super.m0()
        clearCache()
    }

    final override fun w0() {
        super.w0()

        if (isVisibleToUser) {
            onFragmentShown()
        }
    }

    /**
     * onFragmentHidden runs before super.x0(), while the fragment is still in its prior state.
     */
    final override fun x0() {
        if (isVisibleToUser) {
            onFragmentHidden()
        }

        super.x0()
    }

    abstract fun onFragmentHidden()

    abstract fun onFragmentShown()
}
