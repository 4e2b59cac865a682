package com.quaderel.app.ui.widget.dayslayout.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import agenda2.EventDay
import com.quaderel.domain.event.model.EventColorsDomainModel
import days.EventHeaderItem
import days.EventListItem
import days.EventSessionItem
import og.DayAdapter

/**
 * The strip of event days above a day's meetings or availability: one row per day (DayAdapter), the
 * selected one marked; a tap reports the day.
 */
class DaysLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var dayAdapter: DayAdapter? = null

    /** Days given as plain days (the meeting form's): the one tapped last is marked, the first until then. */
    private var plainDays: List<EventDay> = emptyList()
    private var selectedPlainDay: EventDay? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setup(eventColors: EventColorsDomainModel, onDayClicked: (EventDay) -> Unit) {
        dayAdapter = DayAdapter(eventColors) { day ->
            if (day in plainDays) {
                selectedPlainDay = day
                showPlainDays()
            }
            onDayClicked(day)
        }
        adapter = dayAdapter
    }

    /** The days as the view models give them: a header item per day, a session item for the selected one. */
    fun setDays(days: List<Any?>?) {
        plainDays = days.orEmpty().filterIsInstance<EventDay>()
        if (plainDays.isNotEmpty()) return showPlainDays()
        dayAdapter?.submitList(days.orEmpty().filterIsInstance<EventListItem>())
    }

    private fun showPlainDays() {
        val selected = selectedPlainDay?.takeIf { it in plainDays } ?: plainDays.first()
        dayAdapter?.submitList(plainDays.map { if (it == selected) EventSessionItem(it) else EventHeaderItem(it) })
    }
}
