/*
 * Shows mixed ticket search results in one RecyclerView: section headers, event tickets and agenda
 * session tickets. Assigning itemList redraws the whole list. Each item's viewType picks the
 * holder that onCreateViewHolder inflates, and onBindViewHolder then casts the item to the subtype
 * that matches that holder. Row taps go to the host callbacks passed to the constructor, which
 * decide what happens next.
 */
package com.quaderel.app.ui.event.tickets.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.SectionViewHolder
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.tickets.model.TicketReservationSearchResultItem
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import ticketsearch.AgendaSessionTicketViewHolder
import ticketsearch.EventTicketViewHolder
import ticketsearch.TicketsHostCallbacks
import kotlin.properties.Delegates

/**
 * The adapter keeps no selection state; every tapped ticket is handed straight to _hostCallbacks.
 */
class CommonTicketsRecyclerAdapter(private val _hostCallbacks: TicketsHostCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * all visible rows are rebound with no item animations. Changes made inside an already
     * assigned list are not observed, so assign a new list instead.
     */
    var itemList: List<TicketReservationSearchResultItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The value must be 0, 1 or 2 to match onCreateViewHolder. For example, a Section item must
     * report 0; any other value makes inflation throw or makes the cast in onBindViewHolder fail.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType
    }

    /**
     * Dispatch is by holder class, and each branch casts the item at the same position, so the
     * item's viewType and the holder created for it must agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventTicketViewHolder -> {
                val item = itemList[position] as TicketReservationSearchResultItem.Event
                val onTicketClick = { ticket: EventTicketReservationDomainModel ->
                    _hostCallbacks.onEventTicketClick(ticket)
                }
                val eventTicket = item.ticket
                val itemView = holder.itemView
                // Clipping makes the logo follow the shape of the view's outline.
                itemView.findViewById<ImageView>(R.id.item_set_logo_image_view).clipToOutline = true
                val event = eventTicket.event
                itemView.findViewById<TextView>(R.id.item_set_title_text_view).text = event.name
                itemView.findViewById<TextView>(R.id.item_set_subname_text_view).text = eventTicket.name
                // The same value is passed to placeholder and error, so a slow load and a failed
                // load look the same. The url is null when the event has no logo.
                Picasso.get()
                    .load(event.logo?.url)
                    .placeholder(2131165431)
                    .error(2131165431)
                    .into(itemView.findViewById<ImageView>(R.id.item_set_logo_image_view), null)
                // The listener is set again on every bind, so a recycled row reports the ticket it
                // shows now, not the one from its earlier position.
                itemView.setOnClickListener { onTicketClick(eventTicket) }
            }
            is AgendaSessionTicketViewHolder -> {
                val item = itemList[position] as TicketReservationSearchResultItem.AgendaSession
                val onTicketClick = { ticket: AgendaSessionTicketReservationDomainModel ->
                    _hostCallbacks.onAgendaSessionTicketClick(ticket)
                }
                val agendaSessionTicket = item.ticket
                val itemView = holder.itemView
                itemView.findViewById<ImageView>(R.id.item_sast_logo_image_view).clipToOutline = true
                itemView.findViewById<TextView>(R.id.item_sast_title_text_view).text =
                    agendaSessionTicket.agendaSession.name
                itemView.findViewById<TextView>(R.id.item_sast_subname_text_view).text = agendaSessionTicket.name
                // The logo comes from the session's event, not from the agenda session itself.
                Picasso.get()
                    .load(agendaSessionTicket.event.logo?.url)
                    .placeholder(2131165431)
                    .error(2131165431)
                    .into(itemView.findViewById<ImageView>(R.id.item_sast_logo_image_view), null)
                itemView.setOnClickListener { onTicketClick(agendaSessionTicket) }
            }
            is SectionViewHolder -> {
                val item = itemList[position] as TicketReservationSearchResultItem.Section
                holder.bind(item.title)
            }
        }
    }

    /**
     * Mapping: 0 inflates a section header, 1 an event ticket and 2 an agenda session ticket; any
     * other view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SectionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false)
            )
            1 -> EventTicketViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_event_ticket, parent, false)
            )
            2 -> AgendaSessionTicketViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_agenda_session_ticket, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }
}
