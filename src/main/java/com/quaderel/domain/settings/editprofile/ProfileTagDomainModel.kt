/*
 * Profile tag carrying the ITag fields id, name, priority and colorHex, plus an eventId.
 */
package com.quaderel.domain.settings.editprofile

import com.quaderel.domain.common.ITag

data class ProfileTagDomainModel(
    override val id: Int,
    override val name: String,
    override val priority: Int,
    override val colorHex: String,
    val eventId: Int,
) : ITag
