/*
 * Shows a sort popup whose rows are built from the navigation arguments' sort options. Each row is
 * a TextWithTickButton. Tapping a row hands the chosen option and the whole option list to an
 * activity-scoped SortViewModel and closes the popup, and the same model instance is shared with
 * other fragments of that activity. A touch outside the options container also closes it.
 */
package com.quaderel.app.ui.widget.sort

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.app.ui.widget.session.TextWithTickButton
import com.quaderel.wire.R
import dialogs.BaseDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_sort.*
import navargs.SortDialogArgs
import viewmodel.SortViewModel

class SortDialogFragment : BaseDialogFragment(
    DialogAnimationType.NONE
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewTag(): ViewTag = ViewTag.SortPopupViewTag

    private val navArgsLazy by navArgs<SortDialogArgs>()

    @Suppress("DEPRECATION")
    private val sortViewModel: SortViewModel by lazy {
        // Created lazily, at the first option tap; viewModelFactory must be injected by then, and
        // activity!! throws if the fragment is detached.
        ViewModelProviders.of(activity!!, viewModelFactory).get(SortViewModel::class.java)
    }

    override fun setupViews() {

        sort_cancel_button.setOnClickListener { dismissPopup() }
        // Clipping to the outline makes the children follow the background's shape, such as
        // rounded corners.
        dialog_qr_code_title_text_view.clipToOutline = true
        sort_options_container_linear_layout.clipToOutline = true

        // Adds one row per option, in array order; an empty array leaves the container empty.
        for (sortOption in navArgsLazy.sortOptions) {
            sort_options_container_linear_layout.addView(
                TextWithTickButton(context!!).apply {
                    // Event colors are optional; without them the row keeps its default styling.
                    navArgsLazy.eventColors?.let {
                        setEventColors(it)
                    }
                    setText(sortOption.description)
                    if (sortOption.showReminderIcon) {
                        showReminderIcon()
                    }
                    setOnClickListener {
                        // toList copies the array into a list for the view model.
                        sortViewModel.onSortOptionClick(sortOption, navArgsLazy.sortOptions.toList())
                        dismissPopup()
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.popup_sort, container, false)

    /**
     * Returning true consumes the touch; false lets it reach the option rows.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val viewRect = Rect()
        sort_options_container_linear_layout.getGlobalVisibleRect(viewRect)

        // The raw touch position is compared with the container's global visible rect; for
        // example, a rect from (100,400) to (980,1200) and a touch at (50,500) gives outside, so
        // the popup is dismissed.
        if (!viewRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissPopup()
            return true
        }
        return false
    }
}
