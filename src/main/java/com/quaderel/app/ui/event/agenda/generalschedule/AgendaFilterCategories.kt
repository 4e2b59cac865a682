package com.quaderel.app.ui.event.agenda.generalschedule

import agendadays.DaySessions
import android.content.Context
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.wire.R
import filter.FilterCategoryDomainModel

/**
 * The general schedule's filter categories: the agenda's paths and places, under the category ids
 * that AgendaSessionDomainModel.getFilterIdForCategory matches (11111 and 22222), each tag once, in
 * its order. Every item is checked but those the saved filters (SaveAgendaFiltersUseCase) hold
 * unchecked.
 */
object AgendaFilterCategories {

    @JvmStatic
    fun build(context: Context, days: List<DaySessions>, saved: List<FilterCategoryDomainModel>): List<FilterCategory> {
        val sessions = days.flatMap { it.sessions }
        return listOf(11111 to R.string.agenda_filter_paths, 22222 to R.string.agenda_filter_places).map { (id, name) ->
            val unchecked = saved.filter { it.id == id }.flatMap { it.filters }.filter { !it.isChecked }.map { it.id }.toSet()
            val tags = sessions.map { if (id == 11111) it.pathTag else it.placeTag }.distinctBy { it.id }.sortedBy { it.order }
            FilterCategory(id, context.getString(name), tags.map {
                FilterItem(it.id.toString(), it.name, it.color, it.id.toString() !in unchecked, it.order, 0)
            })
        }
    }
}
