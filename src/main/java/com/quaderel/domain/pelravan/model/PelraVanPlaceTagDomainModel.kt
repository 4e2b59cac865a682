package com.quaderel.domain.pelravan.model

import java.io.Serializable

/** A place (table, room) tag a meeting can be held at. */
data class PelraVanPlaceTagDomainModel(
    @JvmField val id: Int,
    @JvmField val hex: String?,
    @JvmField val name: String?,
    @JvmField val order: Int
) : Serializable
