/*
 * Serializable pairing of a user, a friend flag and an untyped component list.
 */
package com.quaderel.domain.user.model

import com.quaderel.domain.user.UserDomainModel
import java.io.Serializable

data class EventUserDomainModel(
    val user: UserDomainModel,
    val isFriend: Boolean,
    val components: List<Any>
) : Serializable
