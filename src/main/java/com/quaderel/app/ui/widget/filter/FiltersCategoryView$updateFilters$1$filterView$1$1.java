/*
 * Called with a row's new checked value. It stores the value in the bound item, rescans the whole
 * category to set the choose-all row, and reports the category to the host last, once the model
 * and the views agree.
 */
package com.quaderel.app.ui.widget.filter;

import android.widget.ImageView;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.wire.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One filter row was toggled: stores the new state in its FilterItem, keeps the "choose all" row
 * in step (checked only while every item is selected) and reports the category.
 */
public final class FiltersCategoryView$updateFilters$1$filterView$1$1 implements Function1 {
    public final FiltersCategoryView categoryView;
    public final FilterItem item;

    public FiltersCategoryView$updateFilters$1$filterView$1$1(FiltersCategoryView categoryView, FilterItem item) {
        this.categoryView = categoryView;
        this.item = item;
    }

    @Override
    public Object invoke(Object checked) {
        // Stored before the scan, so the scan counts this row's new state.
        item.selected = ((Boolean) checked).booleanValue();
        FilterCategory category = categoryView.getFilterCategory();
        // The scan does not stop early, and any unselected item makes this false. For example,
        // with A selected and B not, the result is false. An empty category leaves it true.
        boolean allSelected = true;
        for (FilterItem filterItem : (List<FilterItem>) category.items) {
            if (!filterItem.selected) {
                allSelected = false;
            }
        }
        FilterItemView chooseAllView = (FilterItemView) categoryView.findCachedViewById(R.id.filters_category_choose_all_item_view);
        if (allSelected) {
            // check() does not call the choose-all row's listener, so checking that row here does
            // not set every item again.
            chooseAllView.check();
        } else if (chooseAllView.checked) {
            ((ImageView) chooseAllView.findCachedViewById(R.id.checked_box_button)).setAlpha(0.0F);
            // Cleared only when the row was checked. The mark hides at once, without its fade.
            chooseAllView.checked = false;
        }
        categoryView.getOnFiltersCategoryUpdate().invoke(category);
        return Unit.INSTANCE;
    }
}
