package com.quaderel.app.ui.widget.filtergroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.filter.ui.ChooseFilterGroupsClickListener
import app.filter.ui.FilterGroupsDialogFragmentArgs
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.wire.R
import dialogs.BaseDialogFragment
import javax.inject.Inject
import viewmodel.MultipleFilterViewModel

/**
 * The popup where business matching's filter groups are chosen: one ChooseFilterGroupView per
 * category, each suggesting its items as the user types. Save reports the categories once every
 * group has an item chosen, or shows the groups' errors and scrolls to the first one; Cancel closes
 * (ChooseFilterGroupsClickListener). The report goes to the activity's MultipleFilterViewModel.
 */
class ChooseFilterGroupsDialogFragment : BaseDialogFragment(DialogAnimationType.NONE) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Suppress("DEPRECATION")
    val viewModel: MultipleFilterViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MultipleFilterViewModel::class.java)
    }

    val args by navArgs<FilterGroupsDialogFragmentArgs>()

    override fun getViewTag(): ViewTag = ViewTag.FilterPopupViewTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_choose_filter_groups, container, false)

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun setupViews() {
        val groups = findCachedViewById(R.id.choose_filter_groups_container_linear_layout) as ViewGroup
        for (category in args.filterCategories) {
            groups.addView(ChooseFilterGroupView(requireContext(), args.eventColors).apply { filterCategory = category })
        }
        findCachedViewById(R.id.choose_filter_groups_save_button)!!.setOnClickListener(ChooseFilterGroupsClickListener(this, 0))
        findCachedViewById(R.id.choose_filter_groups_cancel_button)!!.setOnClickListener(ChooseFilterGroupsClickListener(this, 1))
    }

    override fun onTouchOutside(event: MotionEvent): Boolean =
        dismissOnTouchOutside(findCachedViewById(R.id.choose_filter_groups_content)!!, event)
}
