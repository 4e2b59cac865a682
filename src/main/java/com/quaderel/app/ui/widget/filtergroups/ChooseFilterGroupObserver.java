/*
 * Reacts to property changes on a ChooseFilterGroupView: afterChange runs after a new value is
 * stored, and the index given at construction picks what it does. For a non-null filter category
 * it colours and titles the view and shows the selected items as tags. It then rebinds the
 * autocomplete field to a sorted adapter over all items and swaps its text watcher; a null
 * category changes nothing. For any other index it asks the owner to refresh.
 */
package com.quaderel.app.ui.widget.filtergroups;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.wire.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import listeners.ItemClickListener;
import listeners.ViewClickListener;
import listeners.ViewFocusChangeListener;

import app.filter.ui.FilterTagAdapter;

import collections.CollectionSizeUtils;

import sorting.ItemComparator;

import watchers.TextChangeWatcher;

public final class ChooseFilterGroupObserver extends kotlin.properties.ObservableProperty {
    public final int index;
    public final ChooseFilterGroupView owner;
    /**
     * Watcher last attached by the category branch. It stays null until the first non-null
     * category and is kept so the next update can detach it.
     */
    private TextChangeWatcher textChangeWatcher;

    public ChooseFilterGroupObserver(Boolean initialValue, ChooseFilterGroupView owner, int i) {
        super(initialValue);
        this.index = i;
        this.owner = owner;
    }

    // index 0 observes the filter category, any other index a boolean state of the owner
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (this.index) {
            case 0: {
                FilterCategory category = (FilterCategory) newValue;
                FilterCategory oldCategory = (FilterCategory) oldValue;
                if (category != null) {
                    ((MaterialAutoCompleteTextView) this.owner.findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view))
                            .setPrimaryColor(Color.parseColor(this.owner.eventColors.primaryColor));
                    ((TextView) this.owner.findCachedViewById(R.id.choose_filters_group_name)).setText(category.name);
                    // Only selected items become tags; for example, selected flags [true, false,
                    // true] give two tags. Each id goes through Integer.parseInt, which throws
                    // NumberFormatException for a non-numeric id.
                    List<FilterItem> listOfSelectedItems = new ArrayList<>();
                    for (FilterItem item : (List<FilterItem>) category.items) {
                        if (item.selected) {
                            listOfSelectedItems.add(item);
                        }
                    }
                    List<PelraVanFilterTagDomainModel> list = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(listOfSelectedItems, 10));
                    for (FilterItem next : listOfSelectedItems) {
                        list.add(new PelraVanFilterTagDomainModel(Integer.parseInt(next.id),
                                next.name, next.order, next.color, -1, next.selected, -1));
                    }
                    ((MeetingTagGroup) this.owner.findCachedViewById(R.id.choose_filters_group_tag_group)).setTags(list, new ChooseFilterGroupView$updateFilters$3$1(this.owner), true);
                    // The adapter is built from the owner's stored category, not from the newValue
                    // argument, and this step is skipped when that category or its item list is
                    // null.
                    FilterCategory filterCategory = this.owner.getFilterCategory();
                    List items;
                    //resetear autocomplete text view con items del adapter
                    if (!(filterCategory == null || (items = filterCategory.items) == null)) {
                        List sortedItems = CollectionsKt.sortedWith(items, new ItemComparator(1));
                        if (sortedItems != null) {
                            Context context = this.owner.getContext();
                            // Unlike the tags, the adapter lists every item, selected or not, in
                            // the order ItemComparator(1) gives.
                            FilterTagAdapter adapter = new FilterTagAdapter(context, sortedItems);
                            MaterialAutoCompleteTextView autocompleteTagsTextView = (MaterialAutoCompleteTextView) this.owner.findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view);
                            autocompleteTagsTextView.setAdapter(adapter);
                            autocompleteTagsTextView.setThreshold(0);
                            autocompleteTagsTextView.setOnClickListener(new ViewClickListener(autocompleteTagsTextView, 3));
                            autocompleteTagsTextView.setOnFocusChangeListener(new ViewFocusChangeListener(autocompleteTagsTextView, 4));
                            autocompleteTagsTextView.setOnItemClickListener(new ItemClickListener(this.owner, autocompleteTagsTextView, 2));
                        }
                    }
                    TextView autocompleteTagsTextView2 = (MaterialAutoCompleteTextView) this.owner.findCachedViewById(R.id.choose_filter_groups_auto_complete_text_view);
                    // The previous TextChangeWatcher is replaced, so only one stays attached.
                    if (this.textChangeWatcher != null) {
                        autocompleteTagsTextView2.removeTextChangedListener(this.textChangeWatcher);
                    }
                    this.textChangeWatcher = new TextChangeWatcher(this.owner, 2);
                    autocompleteTagsTextView2.addTextChangedListener(this.textChangeWatcher);
                }
                return;
            }
            // Unboxing both values throws NullPointerException if either is null, so this observer
            // has to start from a non-null Boolean. The values are otherwise ignored, and since
            // beforeChange is not overridden, every set, even of an equal value, ends in refresh.
            default: {
                ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                this.owner.refresh();
                return;
            }
        }
    }

}
