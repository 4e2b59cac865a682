/*
 * Shows a list of event days, header and session items alike, in one day layout. ListAdapter diffs
 * submitted lists with the date-based callback, and binding picks the background from the item's
 * subtype while DayViewHolder fills in the text, colors and click.
 */
package og

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import og.DayDiffCallback as MultiTypeDiffCallback
import util.DbQueryUtil
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import androidx.recyclerview.widget.ListAdapter
import agenda2.EventDay
import days.EventHeaderItem
import days.EventListItem
import days.EventSessionItem

class DayAdapter(
    val eventColors: EventColorsDomainModel,
    val onClickListener: (EventDay) -> Unit
) : ListAdapter<EventListItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Two headers or two sessions are the same item when their day dates are equal; any other
         * pair matches only on class, so a header and a session for the same date are different
         * items.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback<EventListItem> { one, two ->
            when {
                one is EventHeaderItem && two is EventHeaderItem -> one.day.date == two.day.date
                one is EventSessionItem && two is EventSessionItem -> one.day.date == two.day.date
                else -> one::class.java == two::class.java
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_day, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as DayViewHolder
        val item = getItem(position)!!
        val day = item.day
        val isSession = item is EventSessionItem
        val listener = onClickListener
        val model = eventColors
        with(viewHolder.itemView) {
            if (isSession) {
                viewHolder.bind(day, model, listener)
                val color = Color.parseColor(model.primaryColor)
                // A session gets the selected background with a 1 dp stroke in the primary color;
                // a header gets the plain background, and any other subtype is left unbound. Both
                // backgrounds are set on every bind because a recycled view keeps whatever the
                // previous item left.
                setBackgroundResource(R.drawable.background_item_day_selected)

                // The cast holds only if that drawable resource inflates to a GradientDrawable.
                val drawable = background as GradientDrawable
                drawable.setStroke(
                    DbQueryUtil.dpToPx(1),
                    ColorStateList.valueOf(color)
                )
            } else if (item is EventHeaderItem) {
                viewHolder.bind(day, model, listener)
                setBackgroundResource(R.drawable.background_item_day)
            }
        }
    }

}
