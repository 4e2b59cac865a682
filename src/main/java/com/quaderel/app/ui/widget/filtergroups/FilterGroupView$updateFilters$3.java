package com.quaderel.app.ui.widget.filtergroups;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;

import kotlin.jvm.functions.Function1;

/**
 * A tag of the group was tapped: its filter item (the one with the tag's id) flips, the group shows
 * the category again (the selected count) and reports it; answers the item's new state.
 */
public final class FilterGroupView$updateFilters$3 implements Function1 {
    public final FilterCategory category;
    public final FilterGroupView view;

    public FilterGroupView$updateFilters$3(FilterCategory category, FilterGroupView view) {
        this.category = category;
        this.view = view;
    }

    @Override
    public Object invoke(Object tag) {
        int id = ((PelraVanFilterTagDomainModel) tag).getId();
        boolean selected = false;
        for (FilterItem item : category.items) {
            if (Integer.parseInt(item.id) == id) {
                item.selected = !item.selected;
                selected = item.selected;
            }
        }
        view.setFilterCategory(category);
        view.getOnFiltersCategoryUpdate().invoke(category);
        return selected;
    }
}
