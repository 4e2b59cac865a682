/*
 * Handles clicks in a multiple-filter dialog, with action selecting the behaviour. Action 1 only
 * dismisses. Action 0 passes the dialog arguments' categories to the MultipleFilterViewModel and
 * dismisses. Any other action first marks every item in every category selected, then does the
 * same as action 0.
 */
package app.ui.filter;

import android.view.View;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment;

import java.util.Iterator;
import java.util.List;

import viewmodel.MultipleFilterViewModel;

import wr.g_2;

public final class MultipleFilterClickListener implements View.OnClickListener {
    public final int action;
    public final MultipleFilterDialogFragment fragment;

    public MultipleFilterClickListener(MultipleFilterDialogFragment multipleFilterDialogFragment, int action) {
        this.action = action;
        this.fragment = multipleFilterDialogFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 1: {
                MultipleFilterDialogFragment multipleFilterDialogFragment = this.fragment;
                int init = MultipleFilterDialogFragment.R0;
                g_2.i(multipleFilterDialogFragment, "this$0");
                multipleFilterDialogFragment.dismiss();
                break;
            }
            default: {
                MultipleFilterDialogFragment multipleFilterDialogFragment = this.fragment;
                int init = MultipleFilterDialogFragment.R0;
                g_2.i(multipleFilterDialogFragment, "this$0");
                // Selection is set on the FilterItem objects held by the args themselves, so the
                // list built below carries the changed items; e.g. a category with three items,
                // one selected, ends with all three selected.
                for (FilterCategory filterCategory : multipleFilterDialogFragment.getArgs().filterCategories) {
                    Iterator iterator = filterCategory.items.iterator();
                    while (iterator.hasNext()) {
                        ((FilterItem) iterator.next()).selected = true;
                    }
                }
                MultipleFilterViewModel viewModel = (MultipleFilterViewModel) multipleFilterDialogFragment.viewModelLazy.getValue();
                // Built after the loop, so the view model receives categories whose items are
                // already all selected.
                List filterItems = kotlin.collections.ArraysKt.toList(multipleFilterDialogFragment.getArgs().filterCategories);
                viewModel.setFilterItems(filterItems);
                multipleFilterDialogFragment.dismiss();
                break;
            }
            // Passes the categories unchanged, keeping the user's selection; it needs no break
            // because it is the last case.
            case 0: {
                MultipleFilterDialogFragment multipleFilterDialogFragment = this.fragment;
                int init = MultipleFilterDialogFragment.R0;
                g_2.i(multipleFilterDialogFragment, "this$0");
                MultipleFilterViewModel viewModel = (MultipleFilterViewModel) multipleFilterDialogFragment.viewModelLazy.getValue();
                List filterItems = kotlin.collections.ArraysKt.toList(multipleFilterDialogFragment.getArgs().filterCategories);
                viewModel.setFilterItems(filterItems);
                multipleFilterDialogFragment.dismiss();
            }
        }
    }
}
