/*
 * Handles clicks in a filter dialog, with action selecting the behaviour. Action 0 sends the
 * dialog arguments' filterItems to the FilterViewModel's filters and then dismisses; any other
 * action only dismisses.
 */
package app.ui.filter;

import android.view.View;

import com.quaderel.app.ui.widget.filter.FilterDialogFragment;

import java.util.List;

import viewmodel.FilterViewModel;

import wr.g_2;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FilterDialogFragment fragment;

    public FilterDialogClickListener(FilterDialogFragment filterDialogFragment, int action) {
        this.action = action;
        this.fragment = filterDialogFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FilterDialogFragment filterDialogFragment = this.fragment;
                int init = FilterDialogFragment.S0;
                g_2.i(filterDialogFragment, "this$0");
                FilterViewModel viewModel = (FilterViewModel) filterDialogFragment.viewModelLazy.getValue();
                // The view model receives a list derived from the args' filterItems before
                // dismiss() runs.
                List filterItems = kotlin.collections.ArraysKt.toList(filterDialogFragment.getArgs().filterItems);
                // toList builds a new list on each click, but its elements are the same objects
                // held by the args array.
                viewModel.getClass();
                g_2.i(filterItems, "filterItems");
                viewModel.filters.postValue(filterItems);
                filterDialogFragment.dismiss();
                break;
            }
            // Any action other than 0 closes the dialog without touching the view model, so its
            // filters keep their previous value.
            default: {
                FilterDialogFragment filterDialogFragment = this.fragment;
                int init = FilterDialogFragment.S0;
                g_2.i(filterDialogFragment, "this$0");
                filterDialogFragment.dismiss();
                break;
            }
        }
    }
}
