package com.quaderel.app.ui.widget.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.navigation.FilterDialogFragmentAction
import app.ui.filter.FilterDialogClickListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dialogs.BaseDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_filter.*
import navargs.FilterDialogArgs
import viewmodel.FilterViewModel

/**
 * The filter popup of a list with one set of filters (the completed quizzes' modes): one check box
 * per item. Apply posts the items as checked to FilterViewModel.filters, Cancel closes. The check
 * boxes change the arguments' items in place.
 */
class FilterDialogFragment : BaseDialogFragment(DialogAnimationType.NONE) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Scoped to the activity, so the choice reaches the list that opened the popup. */
    @Suppress("DEPRECATION")
    @JvmField
    val viewModelLazy: Lazy<FilterViewModel> = lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FilterViewModel::class.java)
    }

    val args by navArgs<FilterDialogArgs>()

    override fun getViewTag(): ViewTag = ViewTag.FilterPopupViewTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_filter, container, false)

    override fun setupViews() {
        for (item in args.filterItems) {
            filter_items_container.addView(FilterItemView(requireContext()).apply {
                args.eventColors?.let { setCheckboxColor(it.primaryColor) }
                setTitle(item.name)
                setFilterColor(item.color)
                if (item.selected) check()
                setOnCheckedChangeListener { checked: Any? -> item.selected = checked as Boolean; Unit }
            })
        }
        filter_apply_button.setOnClickListener(FilterDialogClickListener(this, 0))
        filter_cancel_button.setOnClickListener(FilterDialogClickListener(this, 1))
    }

    override fun onTouchOutside(event: MotionEvent): Boolean = dismissOnTouchOutside(filter_content, event)

    companion object {
        /** Read (and ignored) by FilterDialogClickListener's cases, as R8 left them. */
        const val S0 = 0

        /**
         * The popup for filterItems (FilterItems; the completed quizzes hand them from an untyped
         * list), as action_global_filterDialogFragment opens it.
         */
        @JvmStatic
        fun newInstance(filterItems: Array<out Any?>, eventColors: EventColorsDomainModel, componentId: Int) =
            FilterDialogFragment().apply {
                val items = Array(filterItems.size) { filterItems[it] as FilterItem }
                arguments = FilterDialogFragmentAction(items, eventColors, componentId, null).arguments
            }
    }
}
