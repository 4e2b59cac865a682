/*
 * Shows a my-schedule list of four row kinds (section headers, sessions, accepted business
 * meetings and bookings) through a RecyclerView ListAdapter built with DIFF_CALLBACK.
 * getItemViewType maps each item class to a number from 0 to 3, and onCreateViewHolder inflates
 * the matching layout and holder for that number, so the two must stay in step. onBindViewHolder
 * chooses its branch by the holder's class and casts the item at that position to the matching
 * item class. Session, meeting and booking rows send their clicks to the host callbacks given at
 * construction, and session and booking rows also receive the event colors.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.app.ui.widget.session.SessionViewHolder;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import adapters.DiffCallback;

import app.ui.base.SectionViewHolder;

import app.ui.booking.BookingViewHolder;

import app.myschedule.listeners.MyScheduleMeetingClickListener;

import meeting.MyScheduleHostCallbacks;

import meeting.BusinessMeetingAcceptedViewHolder;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import status.BusinessMatchingStatus;

import listener.BusinessMatchingLetsTalkClickListener;

import schedule.MyScheduleBookingItem;
import schedule.MyScheduleSectionItem;
import schedule.MyScheduleItem;
import schedule.MyScheduleMeetingItem;
import schedule.MyScheduleSessionItem;

import util.DbQueryUtil;

import wr.g_2;
import android.view.ViewGroup;

public final class MyScheduleRecyclerAdapter extends ListAdapter {
    /**
     * A single instance is shared by every adapter and passed to the ListAdapter constructor for
     * list diffing.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(4);
    public final EventColorsDomainModel eventColors;
    public final String currentUserId;
    /**
     * Receives the clicks from meeting, session and booking rows.
     */
    public final MyScheduleHostCallbacks hostCallbacks;

    public MyScheduleRecyclerAdapter(EventColorsDomainModel eventColors, String currentUserId, MyScheduleHostCallbacks _hostCallbacks) {
        super(MyScheduleRecyclerAdapter.DIFF_CALLBACK);
        g_2.i(_hostCallbacks, "_hostCallbacks");
        this.eventColors = eventColors;
        this.currentUserId = currentUserId;
        this.hostCallbacks = _hostCallbacks;
    }

    @Override
    public final int getItemViewType(int position) {
        // The numbers are 0 for a section, 1 for a session, 2 for a meeting and 3 for a booking,
        // and they must match the cases in onCreateViewHolder; an item of any other class throws
        // NoWhenBranchMatchedException.
        MyScheduleItem item = (MyScheduleItem) getItem(position);
        int viewType;
        if (item instanceof MyScheduleSessionItem) {
            viewType = 1;
        } else if (item instanceof MyScheduleMeetingItem) {
            viewType = 2;
        } else if (item instanceof MyScheduleSectionItem) {
            viewType = 0;
        } else {
            if (!(item instanceof MyScheduleBookingItem)) {
                throw new NoWhenBranchMatchedException();
            }

            viewType = 3;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object itemObject;
        // Each branch reads the item again and casts it to the class that goes with the holder, so
        // a holder and item that disagree at a position fail on the cast.
        if (holder instanceof SectionViewHolder) {
            itemObject = this.getItem(position);
            g_2.f(itemObject);
            MyScheduleSectionItem item = (MyScheduleSectionItem) itemObject;
            ((SectionViewHolder) holder).bind(item.title);
        } else if (holder instanceof BusinessMeetingAcceptedViewHolder) {
            itemObject = this.getItem(position);
            g_2.f(itemObject);
            MyScheduleMeetingItem item = (MyScheduleMeetingItem) itemObject;
            d2_2 meetingHolder = (BusinessMeetingAcceptedViewHolder) holder;
            PelraVanMeetingDomainModel meeting = item.meeting;
            g_2.i(meeting, "meeting");
            String userId = item.currentUserId;
            g_2.i(userId, "currentUserId");
            MyScheduleHostCallbacks callbacks = this.hostCallbacks;
            g_2.i(callbacks, "hostCallbacks");
            // Holders are recycled, so every view this branch may hide is first shown again,
            // except the section text, which is always hidden. The message, time and status checks
            // below then hide what this meeting does not need.
            View itemView = meetingHolder.a;
            TextView sectionTextView = (TextView) itemView.findViewById(R.id.item_bm_accepted_section_text_view);
            g_2.h(sectionTextView, "item_bm_accepted_section_text_view");
            DbQueryUtil.hide(sectionTextView);
            Group timePlaceGroup = (Group) itemView.findViewById(R.id.item_bm_accepted_time_place_group);
            g_2.h(timePlaceGroup, "item_bm_accepted_time_place_group");
            DbQueryUtil.show(timePlaceGroup);
            PersonView personView = (PersonView) itemView.findViewById(R.id.item_bm_accepted_person_view);
            g_2.h(personView, "item_bm_accepted_person_view");
            DbQueryUtil.show(personView);
            TextView messageTextView = (TextView) itemView.findViewById(R.id.item_bm_accepted_message_text_view);
            g_2.h(messageTextView, "item_bm_accepted_message_text_view");
            DbQueryUtil.show(messageTextView);
            View divider = itemView.findViewById(R.id.item_bm_accepted_horizontal_divider);
            g_2.h(divider, "item_bm_accepted_horizontal_divider");
            DbQueryUtil.show(divider);
            MaterialButton rescheduleButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_reschedule_button);
            g_2.h(rescheduleButton, "item_bm_accepted_reschedule_button");
            DbQueryUtil.show(rescheduleButton);
            MaterialButton defaultCancelButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_cancel_button);
            g_2.h(defaultCancelButton, "item_bm_accepted_cancel_button");
            DbQueryUtil.show(defaultCancelButton);
            MaterialButton letsTalkButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_lets_talk_button);
            g_2.h(letsTalkButton, "item_bm_accepted_lets_talk_button");
            DbQueryUtil.show(letsTalkButton);
            TextView messageView = (TextView) itemView.findViewById(R.id.item_bm_accepted_message_text_view);
            String message = meeting.message;
            // A null, empty or whitespace-only message hides the message view; it has the same id
            // as messageTextView, which was just shown above.
            if (message == null || StringsKt.isBlank(message)) {
                g_2.h(messageView, "bind$lambda$4$lambda$0");
                DbQueryUtil.hide(messageView);
            } else {
                messageView.setText(message);
                DbQueryUtil.show(messageView);
            }
            String time = item.time;
            // Without a time, the whole time-and-place group is hidden and neither the time nor
            // the place text is set.
            if (time == null) {
                Group group = (Group) itemView.findViewById(R.id.item_bm_accepted_time_place_group);
                g_2.h(group, "item_bm_accepted_time_place_group");
                DbQueryUtil.hide(group);
            } else {
                Group group = (Group) itemView.findViewById(R.id.item_bm_accepted_time_place_group);
                g_2.h(group, "item_bm_accepted_time_place_group");
                DbQueryUtil.show(group);
                ((TextView) itemView.findViewById(R.id.item_bm_accepted_time_text_view)).setText(time);
                TextView placeTextView = (TextView) itemView.findViewById(R.id.item_bm_accepted_place_text_view);
                PelraVanPlaceTagDomainModel placeTag = meeting.placeTag;
                String place;
                // The place tag's name is used first; when the tag or its name is null, the
                // free-text customPlace is shown instead, and that may itself be null.
                if (placeTag == null || (place = placeTag.name) == null) {
                    place = meeting.customPlace;
                }
                placeTextView.setText(place);
            }
            // Show the participant who is not the current user.
            UserDomainModel otherUser = meeting.sender;
            // The comparison uses the item's own currentUserId (the adapter's field of that name
            // holds the event's time zone, for the booking rows' times).
            if (g_2.b(otherUser.id, userId)) {
                otherUser = meeting.receiver;
            }
            PersonView otherPersonView = (PersonView) itemView.findViewById(R.id.item_bm_accepted_person_view);
            g_2.h(otherPersonView, "item_bm_accepted_person_view");
            // The lets-talk button and a tap on the person view both act on the other participant,
            // while reschedule and cancel carry the whole meeting and are told apart by the flag 0
            // or 1.
            otherPersonView.bind(otherUser, false, false);
            ((MaterialButton) itemView.findViewById(R.id.item_bm_accepted_lets_talk_button))
                    .setOnClickListener(new BusinessMatchingLetsTalkClickListener(1, callbacks, otherUser));
            ((PersonView) itemView.findViewById(R.id.item_bm_accepted_person_view))
                    .setOnViewClickListener(new MySchedulePelraVanViewHolder$bind$1$3(callbacks, otherUser));
            ((MaterialButton) itemView.findViewById(R.id.item_bm_accepted_reschedule_button))
                    .setOnClickListener(new MyScheduleMeetingClickListener(callbacks, meeting, 0));
            ((MaterialButton) itemView.findViewById(R.id.item_bm_accepted_cancel_button))
                    .setOnClickListener(new MyScheduleMeetingClickListener(callbacks, meeting, 1));
            // For a meeting whose status equals BusinessMatchingStatus.INSTANCE, reschedule and
            // cancel are hidden again after their listeners have already been set.
            if (g_2.b(meeting.status, BusinessMatchingStatus.INSTANCE)) {
                MaterialButton hiddenRescheduleButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_reschedule_button);
                g_2.h(hiddenRescheduleButton, "item_bm_accepted_reschedule_button");
                DbQueryUtil.hide(hiddenRescheduleButton);
                MaterialButton cancelButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_cancel_button);
                g_2.h(cancelButton, "item_bm_accepted_cancel_button");
                DbQueryUtil.hide(cancelButton);
            }
        } else if (holder instanceof SessionViewHolder) {
            itemObject = this.getItem(position);
            g_2.f(itemObject);
            // Session rows are bound with the event colors and three callback objects built from
            // this adapter; the last one also holds the item.
            MyScheduleSessionItem item = (MyScheduleSessionItem) itemObject;
            ((SessionViewHolder) holder).bind(item.session, this.eventColors, true, new MyScheduleRecyclerAdapter$onBindViewHolder$1(this), new MyScheduleRecyclerAdapter$onBindViewHolder$2(this), new MyScheduleRecyclerAdapter$onBindViewHolder$3(this, item));
        } else if (holder instanceof BookingViewHolder) {
            itemObject = this.getItem(position);
            g_2.f(itemObject);
            MyScheduleBookingItem item = (MyScheduleBookingItem) itemObject;
            BookingViewHolder bookingHolder = (BookingViewHolder) holder;
            MyScheduleRecyclerAdapter$onBindViewHolder$4 onBookingClick = new MyScheduleRecyclerAdapter$onBindViewHolder$4(this, item);
            // The booking, its click callback (holding this adapter and the item), the event
            // colors and the adapter's currentUserId are all passed to the holder's bind.
            bookingHolder.bind(item.booking, onBookingClick, this.eventColors, this.currentUserId);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payloads are never used for partial updates; every bind with payloads performs the full
        // bind above.
        g_2.i(payloads, "payloads");
        this.onBindViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.i(parent, "parent");
        RecyclerView.ViewHolder holder;
        View view;
        // The cases must match the numbers from getItemViewType. Each case inflates its layout
        // against parent without attaching it, because RecyclerView attaches rows itself; any
        // other number throws IllegalArgumentException.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
                g_2.h(view, "from(parent.context).inf\u2026m_section, parent, false)");
                holder = new SectionViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session, parent, false);
                g_2.h(view, "from(parent.context).inf\u2026m_session, parent, false)");
                holder = new SessionViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_meeting_accepted, parent, false);
                g_2.h(view, "from(parent.context).inf\u2026_accepted, parent, false)");
                holder = new BusinessMeetingAcceptedViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_reservation, parent, false);
                g_2.h(view, "from(parent.context).inf\u2026servation, parent, false)");
                holder = new BookingViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("Unknown type!");
        }

        return holder;
    }
}
