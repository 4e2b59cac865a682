package com.quaderel.app.ui.widget.session

import android.view.View
import android.widget.ImageView
import com.quaderel.wire.R

/**
 * The select button click of SessionItemLayout: the kind-15 branch of the R8-merged
 * app.ui.click.ViewClickDispatcher, standing in for it while that class does not build.
 * SessionItemLayout imports it under that name and calls it as ViewClickDispatcher(this, 15).
 */
class SessionSelectionClickListener(
    private val layout: SessionItemLayout,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selected = layout.selected
        val flipIn = layout.flipInAnimator
        val flipOut = layout.flipOutAnimator
        // Targets are chosen from the state before the click. The shown icon flips out and the
        // other flips in.
        if (!selected) {
            flipOut.setTarget(layout.findViewById<ImageView>(R.id.unselected_button))
            flipIn.setTarget(layout.findViewById<ImageView>(R.id.selected_button))
        } else {
            flipOut.setTarget(layout.findViewById<ImageView>(R.id.selected_button))
            flipIn.setTarget(layout.findViewById<ImageView>(R.id.unselected_button))
        }
        flipOut.start()
        flipIn.start()
        // The flag flips after both animators start, so the listener receives the new selection.
        layout.selected = !layout.selected
        layout.selectionListener?.invoke(layout.selected)
    }
}
