package dialogs

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the project's popups: injects the subclass on attach, logs its screen view, calls
 * setupViews() once the view exists and hands every touch on the dialog window to
 * onTouchOutside(event) (a subclass dismisses there when the touch is outside its content). A FADE
 * popup fades in, and out on dismissWithAnimation.
 * The same base is also imported as basedialog.BaseDialogFragment and dialog.BaseDialogFragment.
 */
abstract class BaseDialogFragment(
    private val animationType: DialogAnimationType = DialogAnimationType.NONE
) : DialogFragment() {

    /** The screen's tag for analytics; null logs no screen view. */
    abstract fun getViewTag(): ViewTag?

    /** Binds the inflated views; called from onViewCreated. */
    abstract fun setupViews()

    /** Returns true when the touch was consumed (normally: it fell outside and the popup closed). */
    abstract fun onTouchOutside(event: MotionEvent): Boolean

    /** Closes the popup when the touch falls outside content (compared on screen); true when it closed. */
    protected fun dismissOnTouchOutside(content: View, event: MotionEvent): Boolean {
        val bounds = android.graphics.Rect()
        content.getGlobalVisibleRect(bounds)
        if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) return false
        dismissPopup()
        return true
    }

    /** Drops the views the subclass cached for its current view hierarchy. */
    open fun clearViewCache() {}

    override fun onAttach(context: Context) {
        // viewModelFactory and the other @Inject fields of the subclass are set before any use.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewTag()?.let { AnalyticsTracker.logScreenView(it) }
        if (animationType == DialogAnimationType.FADE) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(FADE_MILLIS)
        }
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

    /** Closes the popup, fading it out first when it fades. */
    fun dismissWithAnimation() {
        val view = view
        if (animationType == DialogAnimationType.FADE && view != null) {
            view.animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { dismissAllowingStateLoss() }
        } else {
            dismiss()
        }
    }

    private companion object {
        const val FADE_MILLIS = 200L
    }
}
