package com.quaderel.app.ui.event.taxi.order

/** What the taxi order screen shows about the route. */
sealed class TaxiOrderUIModel {
    /** The start point looked up at the map centre: its address as name, and its coordinates. */
    data class TaxiOrderStartPoint(
        @JvmField val name: String,
        @JvmField val latitude: Double,
        @JvmField val longitude: Double
    ) : TaxiOrderUIModel()
}
