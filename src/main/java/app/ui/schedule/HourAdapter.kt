/*
 * Lists hour items, each an IndicatorHolder, and styles each item by its subtype.
 * SyncIndicatorHolder items get the event's primary color on the text and border, plus a faint
 * fill of the same color. ProgressIndicatorHolder items get grey text and border on a white fill.
 * Both payload and non-payload binds go through bindHour, which passes the click listener to the
 * view holder.
 */
package app.ui.schedule

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tickets.adapter.MultiTypeDiffCallback
import kotlin.Function1 as AnswerClickListener
import util.DbQueryUtil
import androidx.core.content.ContextCompat as ContextColors
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import androidx.recyclerview.widget.ListAdapter

/**
 * primaryColor is parsed with Color.parseColor, which throws IllegalArgumentException for a string
 * it cannot read as a color.
 */
class HourAdapter(val eventColors: EventColorsDomainModel, private val onClickListener: AnswerClickListener<Any?, Any?>) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as AgendaHourViewHolder
        bindHour(h, position)
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item, the same as the
     * two-argument overload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val h = holder as AgendaHourViewHolder
        bindHour(h, position)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AgendaHourViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hour, parent, false))
    }

    private fun bindHour(holder: AgendaHourViewHolder, position: Int) {
        // Each item must be an IndicatorHolder or this cast throws. Other subtypes match neither
        // branch and keep whatever styling the recycled view last had.
        val ih = getItem(position) as IndicatorHolder
        val v = holder.itemView
        v.apply {
            val indicator = ih.indicator

            if (ih is SyncIndicatorHolder) {
                holder.bindHour(indicator, onClickListener)

                val red = Color.parseColor(eventColors.primaryColor)
                findViewById<TextView>(R.id.item_hour_text_view).setTextColor(red)
                (v.background as GradientDrawable).apply {
                    this.setStroke(DbQueryUtil.dpToPx(1), ColorStateList.valueOf(red))
                    // Translucent fill in the event color
                    this.setColor(Color.argb(42, Color.red(red), Color.green(red), Color.blue(red)))
                }

            } else if (ih is ProgressIndicatorHolder) {
                holder.bindHour(indicator, onClickListener)

                val grey = ContextColors.getColor(v.context, R.color.agenda_grid_grey_color)
                findViewById<TextView>(R.id.item_hour_text_view).setTextColor(grey)
                (v.background as GradientDrawable).apply {
                    this.setStroke(DbQueryUtil.dpToPx(1), ColorStateList.valueOf(grey))
                    this.setColor(ColorStateList.valueOf(ContextColors.getColor(v.context, R.color.white_100)))
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so it can be passed to the ListAdapter constructor call before any
         * instance exists.
         */
        val diffCallback = MultiTypeDiffCallback(16)
    }
}
