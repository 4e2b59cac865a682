package com.quaderel.app.ui.global.dashboard.seeall

import com.quaderel.app.ui.widget.eventlist.EventListType
import java.io.Serializable

/**
 * What a dashboard list's "see all" opens SeeAllEventsFragment with: the list's title and type,
 * and for a section its event type id (total, as EventPagedModel holds it), for the events near
 * the user their coordinates (range).
 */
data class SeeAllEventsConfig(
    @JvmField val title: String,
    @JvmField val viewType: EventListType,
    @JvmField val total: Int? = null,
    @JvmField val range: Pair<Double, Double>? = null
) : Serializable
