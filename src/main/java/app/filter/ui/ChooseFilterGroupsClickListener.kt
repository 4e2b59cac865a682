/*
 * Handles the buttons of the filter-group chooser dialog. With action 0 it turns on error display
 * for every group and checks each one. If all pass, it saves the dialog's filter categories to the
 * view model and closes; otherwise it scrolls to the first group that fails. Any other action
 * value only dismisses the dialog.
 */
package app.filter.ui

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment
import com.quaderel.wire.R

class ChooseFilterGroupsClickListener(
  val fragment: ChooseFilterGroupsDialogFragment,
  val action: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Action 0 validates and applies the chosen filter groups; any other action just closes the dialog.
    when (action) {
      0 -> {
        val container = fragment.findCachedViewById(R.id.choose_filter_groups_container_linear_layout) as LinearLayout
        var allValid = true
        for (child in container.children) {
          val groupView = child as ChooseFilterGroupView
          groupView.setDisplayErrors(true)
          // Because && short-circuits, performClickAllValid is not called on groups after the
          // first failing one, though error display is still turned on for all of them.
          allValid = allValid && groupView.performClickAllValid()
        }
        if (allValid) {
          fragment.viewModel.setFilterItems(fragment.args.filterCategories.toList())
          fragment.dismiss()
        } else {
          val groupsContainer = fragment.findCachedViewById(R.id.choose_filter_groups_container_linear_layout) as LinearLayout
          groupsContainer.children
            .firstOrNull { view: View -> !(view as ChooseFilterGroupView).performClickAllValid() }
            ?.let { view: View ->
            // Bring the first invalid group into sight
            val scrollView = fragment.findCachedViewById(R.id.choose_filter_groups_nested_scroll_view) as NestedScrollView
            // Posting runs the scroll after pending layout work, so view.top reflects the group's
            // position inside the scrolled container.
            scrollView.post { scrollView.smoothScrollTo(0, view.top) }
          }
        }
      }
      else -> {
        fragment.dismiss()
      }
    }
  }

}
