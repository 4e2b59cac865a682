package com.quaderel.domain.bravano.model

import com.quaderel.domain.common.ITag
import java.io.Serializable

/** A tag of an exhibitor; priority is the tag's order. */
data class ExhibitorTagDomainModel(
    override val id: Int,
    override val colorHex: String,
    override val name: String,
    override val priority: Int
) : ITag, Serializable
