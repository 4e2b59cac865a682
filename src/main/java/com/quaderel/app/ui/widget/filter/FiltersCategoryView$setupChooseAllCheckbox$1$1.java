/*
 * Runs when the choose-all row reports its new value. The value is written to every item of the
 * category first, then shown on each item row's check mark. The host's listener gets the category
 * only after both steps, so it sees items and rows that already agree.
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
 * The "choose all" row was toggled: every item of the category takes its state, every item row
 * shows it, and the category is reported.
 */
public final class FiltersCategoryView$setupChooseAllCheckbox$1$1 implements Function1 {
    public final FiltersCategoryView categoryView;

    public FiltersCategoryView$setupChooseAllCheckbox$1$1(FiltersCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public Object invoke(Object checked) {
        boolean selected = ((Boolean) checked).booleanValue();
        FilterCategory category = categoryView.getFilterCategory();
        // The list is cast unchecked, so an element that is not a FilterItem throws
        // ClassCastException here.
        for (FilterItem filterItem : (List<FilterItem>) category.items) {
            filterItem.selected = selected;
        }
        for (FilterItemView itemView : categoryView.itemViews) {
            if (selected) {
                itemView.check();
            } else {
                ((ImageView) itemView.findCachedViewById(R.id.checked_box_button)).setAlpha(0.0F);
                // Neither branch calls a row's onCheckedChange, so the per-row callback does not
                // report the category once per row. The mark is hidden at once, without the fade
                // of createToggleAnimator.
                itemView.checked = false;
            }
        }
        // Reported once for the whole change. For example, four items give one call, not four.
        categoryView.getOnFiltersCategoryUpdate().invoke(category);
        return Unit.INSTANCE;
    }
}
