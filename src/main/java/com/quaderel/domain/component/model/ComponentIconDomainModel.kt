package com.quaderel.domain.component.model

import java.io.Serializable

/**
 * The icon of a component or venue.
 */
data class ComponentIconDomainModel(
    @JvmField val iconUuid: Int,
    @JvmField val iconUrl: String?
) : Serializable
