/*
 * Fills one day cell: weekday, day number and month from the day's date, then colors from the
 * event palette, and a click that reports the bound day.
 */
package og

import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import agenda2.EventDay
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import dates.DateFormatter
import java.util.Locale

class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        day: EventDay,
        model: EventColorsDomainModel,
        listener: (EventDay) -> Unit
    ){
        // The weekday shorthand is uppercased with the device's default locale.
        itemView.findViewById<TextView>(R.id.shorthand_day_name_text_view).text =
        DateFormatter.dayShorthandFormat.print(
                LocalDateTime(
                    day.date
                )
            ).uppercase(Locale.getDefault())

        itemView.findViewById<TextView>(R.id.day_number_text_view).text =
            DateFormatter.dayNumberFormat.print(LocalDate(day.date))

        // Set on each bind so the label shows regardless of the state the recycled view was left
        // in.
        itemView.findViewById<TextView>(R.id.month_name_text_view).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.month_name_text_view).text = DateFormatter.formatMonth(day.date)

        // Color.parseColor throws IllegalArgumentException if either palette string is not a
        // recognised color.
        val primaryColor2 = Color.parseColor(model.primaryColor)
        val secondaryColor2 = Color.parseColor(model.accentColor)

        // Requires the item layout's foreground to be a RippleDrawable; its ripple takes the
        // primary color.
        val rippleDrawable = itemView.foreground as RippleDrawable
        rippleDrawable.setColor(ColorStateList.valueOf(primaryColor2))

        itemView.findViewById<TextView>(R.id.month_name_text_view).backgroundTintList = ColorStateList.valueOf(primaryColor2)
        itemView.findViewById<TextView>(R.id.month_name_text_view).setTextColor(secondaryColor2)
        itemView.findViewById<TextView>(R.id.shorthand_day_name_text_view).setTextColor(
            ContextCompat.getColor(itemView.context, R.color.text_primary)
        )
        itemView.findViewById<TextView>(R.id.day_number_text_view).setTextColor(
            ContextCompat.getColor(itemView.context, R.color.text_primary)
        )


        // Replaces any earlier listener so a recycled view reports the day from this bind.
        itemView.setOnClickListener {
            listener(day)
        }
    }

    companion object {
        const val viewType = 0
    }
}
