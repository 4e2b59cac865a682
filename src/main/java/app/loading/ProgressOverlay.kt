/*
 * Shows and hides a progress view over a fragment's screen. The constructor picks a root view
 * according to the hosting activity. It then reuses a progress view already in that root or
 * inflates a new one, and attaches it at full size. show and hide only toggle that one view.
 */
package app.loading

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.wire.R
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class ProgressOverlay(fragment: Fragment) : ProgressController {

    val progressView: View

    init {
        // The MainActivity branch needs the fragment's view to exist, since requireView throws
        // before onCreateView has returned one. Any other activity type throws
        // IllegalArgumentException.
        val root = when (fragment.activity) {
            is MainActivity -> fragment.requireView()
            is AuthorizeActivity -> (fragment.activity as AuthorizeActivity).findViewById<View>(R.id.authorize_root_coordinator_layout)
            is QrReaderActivity -> (fragment.activity as QrReaderActivity).findViewById<View>(R.id.qr_activity_root_view)
            else -> throw IllegalArgumentException("Unknown activity: ${fragment}.activity")
        }

        // The chosen root must be a ViewGroup, or this cast throws.
        val rootView = root as ViewGroup

        //reuse the progress view if the layout already contains one
        progressView = rootView.findViewById<View>(R.id.layout_progress_bar)
            ?: View.inflate(fragment.requireContext(), R.layout.layout_progress_bar, null)

        //for transparency
        progressView.setBackgroundColor(Color.TRANSPARENT)
        // A reused view already has a parent and is not added again; adding a view that has a
        // parent would throw IllegalStateException.
        if (progressView.parent == null) rootView.addView(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun hide() {
        progressView.hide()
    }

    override fun show() {
        progressView.show()
    }

}
