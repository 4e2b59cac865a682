/*
 * Shows a collapsible filter group whose header and tags are rebuilt whenever its category is set.
 * Two FilterGroupObserver instances hold the state: filterCategoryState with index 0 and
 * expandedState with index 1, each paired with the descriptor at the same position in
 * delegateProperties. Setting a non-null category runs the category branch, which ends by setting
 * expanded to true and so runs the animation branch. Views are looked up through
 * findCachedViewById, which needs the layout that the constructor inflates.
 */
package com.quaderel.app.ui.widget.filtergroups;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FilterGroupView extends ConstraintLayout {

    /**
     * Order matters: index 0 is filterCategory and index 1 is isExpanded, matching the accessors
     * below.
     */
    public static final KProperty[] delegateProperties = {android.support.v4.media.a_2.e(FilterGroupView.class, "filterCategory",
            "getFilterCategory()Lcom/quaderel/app/model/filter/FilterCategory;"),
            android.support.v4.media.a_2.e(FilterGroupView.class, "isExpanded", "isExpanded()Ljava/lang/Boolean;")};

    public Function1 onFiltersCategoryUpdate = FilterGroupView$onFiltersCategoryUpdate$1.a;

    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final FilterGroupObserver filterCategoryState = new FilterGroupObserver(this, 0);
    public final FilterGroupObserver expandedState = new FilterGroupObserver(this, 1);

    public final EventColorsDomainModel eventColors;

    public FilterGroupView(Context context, EventColorsDomainModel eventColors) {
        super(context);
        new ArrayList<>();
        View.inflate(getContext(), R.layout.layout_filters_group, this);
        this.eventColors = eventColors;
    }

    /**
     * Memoises found views by id. Misses are not cached, so an absent id is searched again each
     * time and returns null.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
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
        return this.eventColors;
    }

    public final FilterCategory getFilterCategory() {
        return (FilterCategory) filterCategoryState.getValue(this, FilterGroupView.delegateProperties[0]);
    }

    public final Function1 getOnFiltersCategoryUpdate() {
        return this.onFiltersCategoryUpdate;
    }


    /** Whether the group shows its tags; null until a category is set. */
    public final Boolean isExpanded() {
        return (Boolean) expandedState.getValue(this, FilterGroupView.delegateProperties[1]);
    }

    /**
     * Each call runs the observer's afterChange, which for a non-null value can start the expand
     * or collapse animation.
     */
    public final void setExpanded(Boolean bool) {
        expandedState.setValue(this, FilterGroupView.delegateProperties[1], bool);
    }

    /**
     * A non-null category rebuilds the header text and adds any missing tags; null leaves the view
     * as it is.
     */
    public final void setFilterCategory(FilterCategory filterCategory) {
        filterCategoryState.setValue(this, FilterGroupView.delegateProperties[0], filterCategory);
    }

    public final void setOnFiltersCategoryUpdate(Function1 onFiltersCategoryUpdate) {
        this.onFiltersCategoryUpdate = onFiltersCategoryUpdate;
    }

}
