package com.quaderel.app.ui.global.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ListAdapter
import app.tickets.adapter.MultiTypeDiffCallback
import checkin.EventViewHolder
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.wire.R

/**
 * A paged dashboard list (a section, or the events near the user): each row shows an event's logo,
 * name and date, and a click hands the event to [listener]. diffType is the MultiTypeDiffCallback
 * type of the list (13 sections, 14 near you).
 */
class DashboardPagedEventsAdapter(
    diffType: Int,
    private val listener: (EventDomainModel) -> Unit
) : PagedListAdapter<Any, EventViewHolder>(MultiTypeDiffCallback(diffType)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event_search, parent, false))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getItem(position) as EventDomainModel? ?: return
        holder.bind(event) { item: Any? -> listener(item as EventDomainModel) }
    }
}

/** The user's own events (MultiTypeDiffCallback type 15), the same rows as the paged lists. */
class DashboardMyEventsAdapter(
    private val listener: (EventDomainModel) -> Unit
) : ListAdapter<Any, EventViewHolder>(MultiTypeDiffCallback(15)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event_search, parent, false))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position) as EventDomainModel) { item: Any? -> listener(item as EventDomainModel) }
    }
}
