/*
 * Clears each item whose numeric id equals the tag's id. refresh() then redraws the tags and the
 * group's error from the updated items.
 */
package com.quaderel.app.ui.widget.filtergroups;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.common.ITag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a chosen item's tag: the item is no longer chosen. */
public final class ChooseFilterGroupView$updateFilters$3$1 implements Function1 {
    public final ChooseFilterGroupView view;

    public ChooseFilterGroupView$updateFilters$3$1(ChooseFilterGroupView view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object tag) {
        for (FilterItem item : view.getFilterCategory().items) {
            // Integer.parseInt throws NumberFormatException for a non-numeric item id. Every
            // matching item is cleared, not only the first.
            if (Integer.parseInt(item.id) == ((ITag) tag).getId()) {
                item.selected = false;
            }
        }
        view.refresh();
        return Unit.INSTANCE;
    }
}
