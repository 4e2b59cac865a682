/*
 * Adapts a list of FilterItems to dropdown rows drawn as coloured tags. The base ArrayAdapter
 * receives only the item names, built once in the constructor, while getCount, getItem and getView
 * read the items field, which starts as the same list as allItems and is not final; the TagFilter
 * made with this adapter is the Filter returned to callers.
 */
package app.filter.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.wire.R;

import filtering.TagFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizeUtils;

public final class FilterTagAdapter extends ArrayAdapter {
    public final int layoutResId;
    public List items;
    public final List allItems;
    public final TagFilter filter;

    public FilterTagAdapter(Context context, List list) {
        // createLabels must be static because it runs inside the super call, before any field of
        // this adapter is assigned.
        super(context, 0, createLabels(list));
        this.layoutResId = R.layout.item_dropdown_tag;
        this.items = list;
        this.allItems = list;
        this.filter = new TagFilter(this, 1);
    }

    private static List createLabels(List list) {
        List<FilterItem> filterItems = list;
        ArrayList labels = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(filterItems, 10));
        for (FilterItem filterItem : filterItems) {
            labels.add(filterItem.name);
        }
        return labels;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public Object getItem(int position) {
        // Returns the item's name string, not the FilterItem, matching the labels handed to the
        // base class.
        return ((FilterItem) this.items.get(position)).name;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled row view is reused, and a new one is inflated only when none is supplied.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutResId, parent, false);
        }
        FilterItem filterItem = (FilterItem) this.items.get(position);
        Intrinsics.checkNotNull(view);
        MeetingTag meetingTag = (MeetingTag) view.findViewById(R.id.item_tag);
        meetingTag.setText(filterItem.name);
        // Color.parseColor throws IllegalArgumentException if the item's colour string cannot be
        // parsed.
        meetingTag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(filterItem.color)));
        // The tag is made neither clickable nor focusable so it does not take taps or focus away
        // from the row that contains it.
        meetingTag.setClickable(false);
        meetingTag.setFocusable(false);
        return view;
    }
}
