package com.quaderel.app.ui.event.tickets.session

import app.tickets.adapter.VerticalTicketAdapter

/** The session tickets list shows a new list of reservations (ListAdapter's submitList). */
@Suppress("UNCHECKED_CAST")
internal fun VerticalTicketAdapter.refreshWithList(list: Any?) = submitList(list as List<Any?>?)
