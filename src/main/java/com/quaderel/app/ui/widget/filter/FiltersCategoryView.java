/*
 * Shows one filter category as a titled list of checkable rows plus a choose-all row, inside an
 * inflated constraint layout. The static updateFilters builds one FilterItemView per item of the
 * category passed in, colours it from eventColors and gives each row its own listener. The
 * choose-all state, however, is computed from the category held in filterCategoryState. Views are
 * looked up through findCachedViewById, which memoises each found view by id, so the constructor's
 * inflate must come before any lookup.
 */
package com.quaderel.app.ui.widget.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import app.ui.menu.PropertyChangeHandler;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FiltersCategoryView extends ConstraintLayout {

    /**
     * Property descriptor passed to filterCategoryState on every get and set; index 0 is the
     * filterCategory property.
     */
    public static final KProperty[] delegateProperties = {android.support.v4.media.a_2.e(FiltersCategoryView.class,
            "filterCategory", "getFilterCategory()Lcom/quaderel/app/model/filter/FilterCategory;")};

    public final EventColorsDomainModel eventColors;

    public Function1 onFiltersCategoryUpdate = FiltersCategoryView$onFiltersCategoryUpdate$1.a;

    public final PropertyChangeHandler filterCategoryState = new PropertyChangeHandler(27, null, this);

    /**
     * updateFilters appends every row it creates, both here and to the items container, and
     * nothing in this class removes them, so each call adds a further set of rows.
     */
    public final ArrayList<FilterItemView> itemViews = new ArrayList<>();

    public final LinkedHashMap viewCache = new LinkedHashMap();

    public FiltersCategoryView(Context context, EventColorsDomainModel eventColors) {
        super(context);
        View.inflate(getContext(), R.layout.layout_filters_category, this);
        this.eventColors = eventColors;
    }

    /**
     * The title and rows come from the category argument, but the unselected count for choose-all
     * is read from getFilterCategory(), not from the argument. With an empty item list the loop
     * body never runs, so no rows are added and the choose-all row is left as it was.
     */
    public static final void updateFilters(FiltersCategoryView categoryView, FilterCategory category) {
        ((TextView) categoryView.findCachedViewById(R.id.filters_category_title)).setText(category.name);
        for (FilterItem item : (List<FilterItem>) category.items) {
            FilterItemView filterView = new FilterItemView(categoryView.getContext());
            filterView.setCheckboxColor(categoryView.eventColors.primaryColor);
            filterView.setTitle(item.name);
            filterView.setFilterColor(item.color);
            if (item.selected) {
                filterView.check();
            } else if (filterView.checked) {
                // hide the check mark and clear the checked state
                ((ImageView) filterView.findCachedViewById(R.id.checked_box_button)).setAlpha(0.0F);
                filterView.checked ^= true;
            }
            filterView.setOnCheckedChangeListener(new FiltersCategoryView$updateFilters$1$filterView$1$1(categoryView, item));
            categoryView.itemViews.add(filterView);
            ((LinearLayout) categoryView.findCachedViewById(R.id.filters_category_filter_items_container)).addView(filterView);
            //establecemos el estado inicial del checkbox "elegir todo"
            FilterItemView chooseAllView = (FilterItemView) categoryView.findCachedViewById(R.id.filters_category_choose_all_item_view);
            chooseAllView.setTitle(chooseAllView.getResources().getString(R.string.choose_all));
            chooseAllView.setFilterColor(R.color.red_solid_100);
            // Choose-all is checked only when no item is unselected. For example, selected flags
            // [true, true] leave this list empty and check it, while [true, false] leave one entry
            // and do not touch it. It is never unchecked here.
            ArrayList<FilterItem> unselectedItems = new ArrayList<>();
            for (FilterItem filterItem : (List<FilterItem>) categoryView.getFilterCategory().items) {
                if (!filterItem.selected) {
                    unselectedItems.add(filterItem);
                }
            }
            if (unselectedItems.isEmpty()) chooseAllView.check();
            chooseAllView.setCheckboxColor(categoryView.eventColors.primaryColor);
            chooseAllView.setOnCheckedChangeListener(new FiltersCategoryView$setupChooseAllCheckbox$1$1(categoryView));
        }
    }

    /**
     * Searches the view hierarchy only on a cache miss, and stores only non-null results. An
     * absent id is therefore searched again on every call and yields null. Callers here cast and
     * dereference the result directly, so each id they pass must exist in the inflated layout.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final EventColorsDomainModel getEventColors() {
        return eventColors;
    }

    public final FilterCategory getFilterCategory() {
        return (FilterCategory) filterCategoryState.getValue(this, delegateProperties[0]);
    }

    public final Function1 getOnFiltersCategoryUpdate() {
        return this.onFiltersCategoryUpdate;
    }

    public final void setFilterCategory(FilterCategory filterCategory) {
        filterCategoryState.setValue(this, delegateProperties[0], filterCategory);
    }

    public final void setOnFiltersCategoryUpdate(Function1 onFiltersCategoryUpdate) {
        this.onFiltersCategoryUpdate = onFiltersCategoryUpdate;
    }

}
