package com.quaderel.domain.component.info

import pelravan.PelraVanType
import java.io.Serializable

/**
 * Settings of one event component, parsed per component type. Each case is passed as a
 * navigation argument, so all are Serializable.
 */
sealed class ComponentInfoDomainModel : Serializable {

    /** Taxi ordering: blockTime is how long a new order stays blocked. */
    data class Taxi(val blockTime: Int, val areaCenterLat: Double = 0.0, val areaCenterLon: Double = 0.0, val areaRadius: Int = 0) : ComponentInfoDomainModel()

    /** Business matching (meetings) component. */
    data class PelraVan(
        val type: PelraVanType,
        val onboardingVisible: Boolean,
        val componentId: Int,
        val eventId: Int
    ) : ComponentInfoDomainModel()

    /** Treasure hunt component. */
    object TreasureHunt : ComponentInfoDomainModel()
}
