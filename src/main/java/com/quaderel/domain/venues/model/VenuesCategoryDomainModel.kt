package com.quaderel.domain.venues.model

import java.io.Serializable

/**
 * A category that groups the venues of one venues component (hotels, restaurants...). order
 * sorts the categories in the list.
 */
data class VenuesCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String?,
    @JvmField val order: Int
) : Serializable
