package com.quaderel.domain.agenda

import java.io.Serializable

/**
 * A tag of agenda sessions, used both as a session's place and as its path (track). color is
 * the tag's hex colour; order sorts the tags of one event.
 */
data class AgendaTagDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val color: String?,
    @JvmField val eventId: Int,
    @JvmField val order: Int
) : Serializable
