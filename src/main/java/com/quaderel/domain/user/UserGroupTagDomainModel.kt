package com.quaderel.domain.user

import java.io.Serializable

/**
 * A group tag shown on a user, e.g. on the check-in list.
 */
data class UserGroupTagDomainModel(
    @JvmField val id: Int,
    @JvmField val colorHex: String,
    @JvmField val name: String,
    @JvmField val priority: Int
) : Serializable
