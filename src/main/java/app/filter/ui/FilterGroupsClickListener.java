/*
 * Handles click actions of a filter groups dialog with one listener class whose type picks the
 * action: type 0 reports the categories from the dialog's navigation arguments to the filter
 * result listener and dismisses, type 1 only dismisses, and any other type clears every item's
 * selection before reporting and dismissing. The reported list is built from the same
 * FilterCategory array the dialog holds, so the listener sees the item objects as they are at that
 * moment.
 */
package app.filter.ui;

import android.view.View;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment;

import filterresults.FilterResultListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FilterGroupsClickListener implements View.OnClickListener {
    public final int type;
    public final FilterGroupsDialogFragment fragment;

    public FilterGroupsClickListener(FilterGroupsDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FilterGroupsDialogFragment filterGroupsDialogFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int stable = FilterGroupsDialogFragment.STABLE;
                Intrinsics.checkNotNullParameter(filterGroupsDialogFragment, "this$0");
                ((FilterResultListener) filterGroupsDialogFragment.filterResultListener.getValue()).onFiltersChanged(kotlin.collections.ArraysKt.toList(filterGroupsDialogFragment.getNavArgs().filterCategories));
                filterGroupsDialogFragment.dismiss();
                return;
            }
            case 1: {
                int stable = FilterGroupsDialogFragment.STABLE;
                Intrinsics.checkNotNullParameter(filterGroupsDialogFragment, "this$0");
                // Closes without calling the listener, so no filter change is reported.
                filterGroupsDialogFragment.dismiss();
                return;
            }
            default: {
                int stable = FilterGroupsDialogFragment.STABLE;
                Intrinsics.checkNotNullParameter(filterGroupsDialogFragment, "this$0");
                // Deselect every item in every category before reporting the filters
                FilterCategory[] categories = filterGroupsDialogFragment.getNavArgs().filterCategories;
                // Selection is changed in place on the FilterItem objects, which is why the list
                // reported next already holds the cleared items.
                for (FilterCategory category : categories) {
                    Iterator iterator = category.items.iterator();
                    while (iterator.hasNext()) {
                        ((FilterItem) iterator.next()).selected = false;
                    }
                }
                ((FilterResultListener) filterGroupsDialogFragment.filterResultListener.getValue()).onFiltersChanged(kotlin.collections.ArraysKt.toList(filterGroupsDialogFragment.getNavArgs().filterCategories));
                // Dismissal comes after the report, so the listener is called while the dialog is
                // still showing.
                filterGroupsDialogFragment.dismiss();
                return;
            }
        }
    }
}
