/*
 * Binds each ProfileTagItem from the submitted list into an item_tag_picker row: a MeetingTag chip
 * shows the tag's name on the tag's hex colour, and a MeetingCheckboxView is coloured from the
 * event colours. The row's click listener and the checkbox's change listener are both built from
 * the one OnTagCheckedChangeListener given at construction, together with that row's item. Whether
 * the item is a ProfileTagItemB decides the checkbox colouring. The picker's click listener uses
 * the same type test when it collects the tags to send.
 */
package com.quaderel.app.ui.event.tag;

import androidx.recyclerview.widget.ListAdapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import tagcheck.OnTagCheckedChangeListener;

import com.quaderel.app.ui.widget.common.MeetingCheckboxView;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.wire.R;

import adapters.DiffCallback;

import app.eventtag.ProfileTagItem;
import app.eventtag.ProfileTagItemB;
import app.eventtag.TagsAdapterBase;

import g.l_2;

import java.util.List;

import tagclick.TagClickListener;

import intrinsics.Intrinsics;

public final class EventTagPickerAdapter extends ListAdapter {
    /**
     * One instance is shared by every adapter of this type and passed to ListAdapter, which uses
     * it to compare items whenever a new list is submitted.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(25);
    public final EventColorsDomainModel eventColors;
    public final OnTagCheckedChangeListener onCheckChangeListener;

    public EventTagPickerAdapter(EventColorsDomainModel eventColorsDomainModel, OnTagCheckedChangeListener onTagCheckedChangeListener) {
        super(DIFF_CALLBACK);
        this.eventColors = eventColorsDomainModel;
        this.onCheckChangeListener = onTagCheckedChangeListener;
    }

    public final void bind(TagsAdapterBase holder, int position) {
        ProfileTagItem profileTagItem = (ProfileTagItem) getItem(position);
        // A null item is skipped, so the recycled row keeps whatever it showed for its previous
        // item.
        if (profileTagItem != null) {
            EventColorsDomainModel eventColorsDomainModel = this.eventColors;
            Intrinsics.i(eventColorsDomainModel, "eventColors");
            OnTagCheckedChangeListener onTagCheckedChangeListener = this.onCheckChangeListener;
            Intrinsics.i(onTagCheckedChangeListener, "onCheckChangeListener");
            View itemView = holder.a;
            MeetingTag meetingTag = (MeetingTag) itemView.findViewById(R.id.item_tag_picker_meeting_tag);
            ProfileTagDomainModel profileTagDomainModel = profileTagItem.tag;
            meetingTag.setText(profileTagDomainModel.getName());
            // Color.parseColor throws IllegalArgumentException on a hex string it cannot parse, so
            // a malformed tag colour stops the bind with an exception.
            meetingTag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(profileTagDomainModel.getColorHex())));
            // The chip takes neither clicks nor focus, so taps on it fall through to the row's own
            // click listener set below.
            meetingTag.setClickable(false);
            meetingTag.setFocusable(false);
            itemView.setOnClickListener(new TagClickListener(itemView, onTagCheckedChangeListener, profileTagItem));
            MeetingCheckboxView meetingCheckboxView = (MeetingCheckboxView) itemView.findViewById(R.id.item_tag_picker_checkbox);
            // The second argument is true only for ProfileTagItemB items, the same type the send
            // path collects.
            meetingCheckboxView.applyColors(eventColorsDomainModel, profileTagItem instanceof ProfileTagItemB);
            // The checkbox reports changes to the same listener and item as a row tap, so both
            // inputs lead to one handler.
            meetingCheckboxView.setOnCheckedChangeListener(new EventTagPickerViewHolder$bind$1$3$1(onTagCheckedChangeListener, profileTagItem));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.i(parent, "parent");
        return new TagsAdapterBase(l_2.d(parent, R.layout.item_tag_picker, parent, false, "from(parent.context)\n   \u2026ag_picker, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((TagsAdapterBase) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        TagsAdapterBase tagsAdapterBase = (TagsAdapterBase) holder;
        Intrinsics.i(list, "payloads");
        bind(tagsAdapterBase, position);
    }
}
