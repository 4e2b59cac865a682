package com.quaderel.domain.user.body

import java.io.Serializable

//region Use cases bodies
data class GetEventUserDomainBody(
    val eventId: Int,
    val userUuid: String,
    val userHash: String
) : Serializable
//endregion
