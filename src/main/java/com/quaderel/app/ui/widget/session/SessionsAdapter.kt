/*
 * Feeds a RecyclerView with a mixed agenda list of section headers, sessions and nested sessions,
 * picking a view holder for each item's type. Assigning itemList redraws the whole list. Binding
 * then casts each item to the class that matches its holder, so an item's type value must agree
 * with its class. Sections and plain sessions delegate to their holders' bind methods. Nested
 * sessions are configured inline on a SessionItemLayout, and clicks, selection changes and speaker
 * taps go back through the constructor callbacks.
 */
package com.quaderel.app.ui.widget.session

import agenda2.AgendaListItem
import agenda2.NestedSessionItem
import agenda2.SectionItem
import agenda2.SessionDomainModel
import agenda2.SessionItem
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dates.DateFormatter
import com.quaderel.app.extension.dp
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import kotlinx.android.synthetic.main.layout_session_item.view.*
import nestedsession.NestedSessionViewHolder
import app.ui.base.SectionViewHolder
import kotlin.properties.Delegates

class SessionsAdapter(
    private val eventColors: EventColorsDomainModel,
    private val eventTimezone: String,
    private val onSessionClickListener: (SessionDomainModel) -> Unit,
    private val selectable: Boolean,
    private val onNestedSessionClickListener: (com.quaderel.domain.speakers.SpeakerDomainModel) -> Unit,
    private val onSelectionChangeListener: (SessionDomainModel, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged with no diffing,
     * so every visible row rebinds.
     */
    var itemList: List<AgendaListItem> by Delegates.observable<List<AgendaListItem>>(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The item's own type must be 0, 1 or 2, or onCreateViewHolder throws for it.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SessionViewHolder -> {
                // Type 1 items are expected to be SessionItem; any other class throws
                // ClassCastException here.
                val sessionItem = itemList[position] as SessionItem
                holder.bind(
                    sessionItem.session,
                    eventColors,
                    selectable,
                    onSessionClickListener,
                    onNestedSessionClickListener,
                    { isSelected -> onSelectionChangeListener(sessionItem.session, isSelected) }
                )
            }
            is NestedSessionViewHolder -> {
                val nestedSessionItem = itemList[position] as NestedSessionItem
                // First and last are measured against the whole adapter, not against a run of
                // nested items, so a nested item at position 5 of 10 gets no rounded corners.
                val isFirstItem = position == 0
                val isLastItem = position == (itemCount - 1)
                (holder.itemView as SessionItemLayout).apply {
                    // A null selected flag is treated as not selected.
                    val isSelected = nestedSessionItem.session.selected ?: false
                    setOnClickListener { onSessionClickListener(nestedSessionItem.session) }
                    if (selectable) {
                        setOnSelectionChangeListener { selected ->
                            onSelectionChangeListener(nestedSessionItem.session, selected)
                        }
                        setSelection(isSelected)
                        // True only when a first ticket exists and has ticketsLeft 0; with an
                        // empty list the comparison is null == 0, which is false.
                        val hasOneSoldOutTicket = nestedSessionItem.session.tickets.firstOrNull()?.ticketsLeft == 0
                        val accentColor = eventColors.accentColor
                        // The unselected button icon depends on the first ticket of the session
                        if (
                            hasOneSoldOutTicket && nestedSessionItem.session.tickets.firstOrNull()?.isNotFree == false
                        ) {
                            // Reached when the first ticket is sold out and isNotFree is false;
                            // the ticket icon is stretched with FIT_XY.
                            setSelectedButton(accentColor)
                            setUnselectedScaleType(ImageView.ScaleType.FIT_XY)
                            setUnselectedButton(R.drawable.icon_ticket, accentColor)
                        } else if (nestedSessionItem.session.tickets.isNotEmpty() && !nestedSessionItem.session.tickets.first().isNotFree && nestedSessionItem.session.tickets.first().ticketsLeft != 0) {
                            // Reached when the first ticket is free and still has tickets left; it
                            // shows the same icon, centred.
                            setSelectedButton(accentColor)
                            setUnselectedScaleType(ImageView.ScaleType.CENTER)
                            setUnselectedButton(R.drawable.icon_ticket, accentColor)
                        } else {
                            // Covers every other case, such as no tickets or a paid first ticket,
                            // and uses the add icon. Only this branch calls show on both buttons.
                            unselected_button.show()
                            selected_button.show()
                            setSelectedButton(accentColor)
                            setUnselectedScaleType(ImageView.ScaleType.FIT_XY)
                            setUnselectedButton(R.drawable.icon_add_2, accentColor)
                        }
                        nestedSessionItem.session.videoCallUrl?.let {
                            // Tapping the video button performs the row's own click, which reports
                            // the session through onSessionClickListener.
                            setVideoCallButton(it, accentColor) { performClick() }
                        } ?: hideVideoCallButton()
                        hideNestedSessionsIndicator()
                    } else {
                        // When rows are not selectable, every selection and video control is
                        // hidden, so recycled views cannot show them.
                        hideNestedSessionsIndicator()
                        unselected_button.hide()
                        selected_button.hide()
                        hideVideoCallButton()
                    }
                    setPathColor(nestedSessionItem.session.path.color)
                    setTitle(nestedSessionItem.session.name)
                    setSubtitle(nestedSessionItem.session.location.name)
                    // A speaker tap passes that speaker to onNestedSessionClickListener.
                    setSpeakers(nestedSessionItem.session.getUniqueSpeakers()) {
                        onNestedSessionClickListener(it)
                    }
                    session_time_section_relative_layout.hide()
                    // GradientDrawable radii come in x,y pairs clockwise from top-left, so the
                    // first four values round the top corners and the last four the bottom ones.
                    // The top gets 2dp only for position 0, and the bottom only for the last
                    // position. The safe cast leaves any other background type untouched.
                    val isFirstItemRadius = if (isFirstItem) dp(2).toFloat() else 0f
                    val isLastItemRadius = if (isLastItem) dp(2).toFloat() else 0f
                    (path_rectangle_view.background as? GradientDrawable)?.cornerRadii = floatArrayOf(
                        isFirstItemRadius,
                        isFirstItemRadius,
                        isFirstItemRadius,
                        isFirstItemRadius,
                        isLastItemRadius,
                        isLastItemRadius,
                        isLastItemRadius,
                        isLastItemRadius
                    )
                    with((path_rectangle_view.layoutParams as RelativeLayout.LayoutParams)) {
                        // Keeps the horizontal margins and zeroes the vertical ones, so the path
                        // bar reaches the row's top and bottom edges.
                        setMargins(leftMargin, 0, rightMargin, 0)
                    }
                    with(session_body_section_relative_layout.layoutParams as RelativeLayout.LayoutParams) {
                        setMargins(0, dp(8), 0, dp(8))
                    }
                    session_item_root_relative_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    val is24HourFormat = DateFormat.is24HourFormat(context)
                    // Start and end are formatted in the event timezone, following the device's
                    // 24-hour setting, then upper-cased; for example "9:00 am - 10:30 am" becomes
                    // "9:00 AM - 10:30 AM".
                    session_subtitle_text_view.text = ("${DateFormatter.formatTime(nestedSessionItem.session.dateStartTimestamp, is24HourFormat, eventTimezone)} - " +
                        DateFormatter.formatTime(nestedSessionItem.session.dateEndTimestamp, is24HourFormat, eventTimezone)).toUpperCase()
                    session_subtitle_text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    nested_session_underline.hide()
                }
            }
            is SectionViewHolder -> {
                val sectionItem = itemList[position] as SectionItem
                holder.bind(sectionItem.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0: section, 1: session, 2: nested session
        return when (viewType) {
            // Both session types inflate item_session; nested rows differ only by what
            // onBindViewHolder applies to them.
            0 -> SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false))
            1 -> SessionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false))
            2 -> NestedSessionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false))
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }
}
