package com.quaderel.app.ui.widget.filtergroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.filter.ui.FilterGroupsClickListener
import app.filter.ui.FilterGroupsDialogFragmentArgs
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.wire.R
import dialogs.BaseDialogFragment
import filterresults.FilterResultListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_filter_groups.*
import viewmodel.MultipleFilterViewModel

/**
 * The filter popup of business matching's filter groups: one folding FilterGroupView of tags per
 * category, a tap on a tag selecting or deselecting it. Apply reports the categories as chosen,
 * Clear deselects every tag and reports them, Cancel closes (FilterGroupsClickListener). The
 * report goes to the activity's MultipleFilterViewModel, which the list observes.
 */
class FilterGroupsDialogFragment : BaseDialogFragment(DialogAnimationType.NONE) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Suppress("DEPRECATION")
    @JvmField
    val filterResultListener: Lazy<FilterResultListener> = lazy {
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MultipleFilterViewModel::class.java)
        FilterResultListener { viewModel.setFilterItems(it) }
    }

    val navArgs by navArgs<FilterGroupsDialogFragmentArgs>()

    override fun getViewTag(): ViewTag = ViewTag.FilterPopupViewTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_filter_groups, container, false)

    override fun setupViews() {
        for (category in navArgs.filterCategories) {
            filter_groups_container_linear_layout.addView(FilterGroupView(requireContext(), navArgs.eventColors).apply {
                filterCategory = category
            })
        }
        filter_groups_apply_button.setOnClickListener(FilterGroupsClickListener(this, 0))
        filter_groups_cancel_button.setOnClickListener(FilterGroupsClickListener(this, 1))
        filter_groups_clear_button.setOnClickListener(FilterGroupsClickListener(this, 2))
    }

    override fun onTouchOutside(event: MotionEvent): Boolean = dismissOnTouchOutside(filter_groups_content, event)

    companion object {
        /** Read (and ignored) by FilterGroupsClickListener's cases, as R8 left them. */
        const val STABLE = 0
    }
}
