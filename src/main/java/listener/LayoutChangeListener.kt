package listener

import android.view.View

/** A layout change listener that runs its action after each layout change of the view (kind 1: the thread screen's comment editing). */
class LayoutChangeListener(private val action: () -> Unit, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        action()
    }
}
