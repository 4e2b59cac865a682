package dialogs

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.quaderel.app.firebase.analytics.ViewTag
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the project's popups: injects the subclass on attach, logs its screen view, calls
 * setupViews() once the view exists and hands every touch on the dialog window to
 * onTouchOutside(event) (a subclass dismisses there when the touch is outside its content).
 * The same base is also imported as basedialog.BaseDialogFragment and dialog.BaseDialogFragment.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getViewTag(): ViewTag

    /** Binds the inflated views; called from onViewCreated. */
    abstract fun setupViews()

    /** Returns true when the touch was consumed (normally: it fell outside and the popup closed). */
    abstract fun onTouchOutside(event: MotionEvent): Boolean

    /** Drops the views the subclass cached for its current view hierarchy. */
    abstract fun clearViewCache()

    override fun onAttach(context: Context) {
        // viewModelFactory and the other @Inject fields of the subclass are set before any use.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logScreenView(getViewTag())
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_DOWN && onTouchOutside(event)
        }
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /** Closes the popup. */
    fun dismissPopup() = dismiss()
}
