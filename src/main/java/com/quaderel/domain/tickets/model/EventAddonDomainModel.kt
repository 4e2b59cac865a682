package com.quaderel.domain.tickets.model

import java.io.Serializable

/**
 * An extra bought with an event ticket (a meal, a workshop seat...). order sorts the addons of
 * one ticket; the server sends none, so it is 0 for addons mapped from a response.
 */
data class EventAddonDomainModel(
    @JvmField val id: Int,
    @JvmField val order: Int = 0,
    @JvmField val name: String,
    @JvmField val price: Double,
    @JvmField val currency: String,
    @JvmField val description: String? = null
) : Serializable
