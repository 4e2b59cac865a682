package com.quaderel.domain.pelravan.model

import java.io.Serializable

/** Where the person picker of business matching takes its people from. */
sealed class PelraVanPersonSourceDomainModel : Serializable {
    /** The attendees of one component of an event. */
    data class Attendees(
        @JvmField val eventId: Int,
        @JvmField val componentId: Int
    ) : PelraVanPersonSourceDomainModel()
}
