/*
 * Lists TimeSlotItem rows, one text view each, and passes the tapped slot to onTimeSlotClicked.
 * ListAdapter diffs submitted lists with DiffCallback kind 14. Highlighting depends only on
 * whether an item is Selected, so changing the choice means submitting a new list.
 */
package timeslot

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.DiffCallback
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dates.DateFormatter
import matching.MeetingSuggestionDomainModel

/** The meeting form's time slots, each its time range in the event's time zone; the picked one in the event's colour. */
class TimeSlotsAdapter(
    private val eventColors: EventColorsDomainModel,
    private val eventTimezone: String,
    private val onTimeSlotClicked: (MeetingSuggestionDomainModel) -> Unit
) : ListAdapter<TimeSlotItem, TimeSlotsAdapter.ViewHolder>(DiffCallback<TimeSlotItem>(14)) {

    /**
     * Holds no view fields, so the text view is found again on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_time_slot, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val text = holder.itemView.findViewById<TextView>(R.id.bm_time_slot_text_view)
        /**
         * The device's 12/24-hour setting is read from the view's context on every bind, so a
         * changed clock setting shows up on the next rebind.
         */
        text.text = DateFormatter.formatTimeRange(item.timeSlot.timeStart, item.timeSlot.timeEnd,
            DateFormat.is24HourFormat(text.context), eventTimezone)
        val selected = item is TimeSlotItem.Selected
        text.isSelected = selected
        /**
         * Color.parseColor throws IllegalArgumentException on an unparsable colour, and only the
         * Selected row reaches that call.
         */
        text.backgroundTintList = ColorStateList.valueOf(if (selected) Color.parseColor(eventColors.primaryColor) else Color.LTGRAY)
        text.setTextColor(if (selected) Color.parseColor(eventColors.accentColor) else Color.BLACK)
        /**
         * The listener is replaced on each bind and captures this item's slot, so recycled views
         * report their current slot.
         */
        holder.itemView.setOnClickListener { onTimeSlotClicked(item.timeSlot) }
    }
}
