package com.quaderel.app.ui.widget.dayslayout.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import agenda2.EventDay
import com.quaderel.domain.event.model.EventColorsDomainModel
import days.EventListItem
import og.DayAdapter

/**
 * The strip of event days above a day's meetings or availability: one row per day (DayAdapter), the
 * selected one marked; a tap reports the day.
 */
class DaysLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var dayAdapter: DayAdapter? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setup(eventColors: EventColorsDomainModel, onDayClicked: (EventDay) -> Unit) {
        dayAdapter = DayAdapter(eventColors, onDayClicked)
        adapter = dayAdapter
    }

    /** The days as the view models give them: a header item per day, a session item for the selected one. */
    fun setDays(days: List<Any?>?) {
        dayAdapter?.submitList(days.orEmpty().filterIsInstance<EventListItem>())
    }
}
