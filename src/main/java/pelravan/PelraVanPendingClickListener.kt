package pelravan

import android.view.View
import androidx.fragment.app.Fragment

/** The Pending page's buttons (R8 merged them into one listener): kind 0 a new meeting, 1 the empty list's placeholder. */
class PelraVanPendingClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
