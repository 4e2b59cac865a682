package com.quaderel.app.ui.widget.filtergroups;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.wire.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.reflect.KProperty;

/**
 * One filter group to choose from (ChooseFilterGroupsDialogFragment): its name, a field suggesting
 * its items as the user types, and the items chosen as tags (a tap on a tag removes it). A group
 * is valid with at least one item chosen; once errors are shown, an empty group says so.
 */
public final class ChooseFilterGroupView extends ConstraintLayout {

    /** Index 0 is filterCategory and index 1 is displayErrors, paired with their observers. */
    public static final KProperty[] delegateProperties = {android.support.v4.media.a_2.e(ChooseFilterGroupView.class, "filterCategory",
            "getFilterCategory()Lcom/quaderel/app/model/filter/FilterCategory;"),
            android.support.v4.media.a_2.e(ChooseFilterGroupView.class, "displayErrors", "getDisplayErrors()Z")};

    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final ChooseFilterGroupObserver filterCategoryState = new ChooseFilterGroupObserver(null, this, 0);
    public final ChooseFilterGroupObserver displayErrorsState = new ChooseFilterGroupObserver(Boolean.FALSE, this, 1);

    public final EventColorsDomainModel eventColors;

    public ChooseFilterGroupView(Context context, EventColorsDomainModel eventColors) {
        super(context);
        View.inflate(getContext(), R.layout.layout_choose_filters_group, this);
        this.eventColors = eventColors;
    }

    public final View findCachedViewById(int id) {
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    public final FilterCategory getFilterCategory() {
        return (FilterCategory) filterCategoryState.getValue(this, delegateProperties[0]);
    }

    /** A non-null category shows its name, its chosen items and its suggestions. */
    public final void setFilterCategory(FilterCategory filterCategory) {
        filterCategoryState.setValue(this, delegateProperties[0], filterCategory);
    }

    public final boolean getDisplayErrors() {
        return (Boolean) displayErrorsState.getValue(this, delegateProperties[1]);
    }

    public final void setDisplayErrors(boolean displayErrors) {
        displayErrorsState.setValue(this, delegateProperties[1], displayErrors);
    }

    /** Whether at least one item of the group is chosen. */
    public final boolean performClickAllValid() {
        FilterCategory category = getFilterCategory();
        if (category != null) {
            for (FilterItem item : category.items) {
                if (item.selected) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Shows the chosen items as tags again, and the group's error when errors are shown. */
    public final void refresh() {
        FilterCategory category = getFilterCategory();
        if (category == null) {
            return;
        }
        List<PelraVanFilterTagDomainModel> chosen = new ArrayList<>();
        for (FilterItem item : category.items) {
            if (item.selected) {
                chosen.add(new PelraVanFilterTagDomainModel(Integer.parseInt(item.id), item.name, item.order, item.color, -1, true, -1));
            }
        }
        ((MeetingTagGroup) findCachedViewById(R.id.choose_filters_group_tag_group)).setTags(chosen, new ChooseFilterGroupView$updateFilters$3$1(this), true);
        ((MaterialAutoCompleteTextView) findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view))
                .setError(getDisplayErrors() && !performClickAllValid() ? getContext().getString(R.string.choose_filter_group_required) : null);
    }
}
