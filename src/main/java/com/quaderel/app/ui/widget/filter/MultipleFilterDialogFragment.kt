package com.quaderel.app.ui.widget.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.filter.ui.FilterGroupsDialogFragmentArgs
import app.ui.filter.MultipleFilterClickListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.wire.R
import dialogs.BaseDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_multiple_filter.*
import viewmodel.MultipleFilterViewModel

/**
 * The filter popup of a list whose filters come in categories (the general schedule's paths and
 * places, business matching's filter groups): one FiltersCategoryView of check boxes per category.
 * Apply reports the categories as checked (MultipleFilterViewModel.setFilterItems), Select all checks
 * every item and reports them, Cancel closes. The check boxes change the arguments' items in place.
 * Its arguments stand under FilterGroupsDialogFragmentArgs' keys (MultipleFilterDirection).
 */
class MultipleFilterDialogFragment : BaseDialogFragment(DialogAnimationType.NONE) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Scoped to the activity, so the choice reaches the list that opened the popup. */
    @Suppress("DEPRECATION")
    @JvmField
    val viewModelLazy: Lazy<MultipleFilterViewModel> = lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MultipleFilterViewModel::class.java)
    }

    val args by navArgs<FilterGroupsDialogFragmentArgs>()

    override fun getViewTag(): ViewTag = ViewTag.FilterPopupViewTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_multiple_filter, container, false)

    override fun setupViews() {
        for (category in args.filterCategories) {
            multiple_filter_categories_container.addView(FiltersCategoryView(requireContext(), args.eventColors).apply {
                filterCategory = category
            })
        }
        multiple_filter_apply_button.setOnClickListener(MultipleFilterClickListener(this, 0))
        multiple_filter_cancel_button.setOnClickListener(MultipleFilterClickListener(this, 1))
        multiple_filter_select_all_button.setOnClickListener(MultipleFilterClickListener(this, 2))
    }

    override fun onTouchOutside(event: MotionEvent): Boolean = dismissOnTouchOutside(multiple_filter_content, event)

    companion object {
        /** Read (and ignored) by MultipleFilterClickListener's cases, as R8 left them. */
        const val R0 = 0
    }
}
