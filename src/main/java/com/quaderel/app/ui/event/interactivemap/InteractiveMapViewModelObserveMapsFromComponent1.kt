/*
 * Keeps the view model's default map id in step with the observed list of maps.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import mapitems.MapItem

internal class InteractiveMapViewModelObserveMapsFromComponent1(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(maps: Any?) {
        val mapList = maps as List<MapItem>
        // An empty list clears the default. A non-empty list sets it only when no default is set
        // yet. For example, maps with orders 3 and 1 give the order-1 map's id.
        if (mapList.isEmpty()) {
            viewModel.defaultMapId = null
        } else if (viewModel.defaultMapId == null) {
            // The map with the lowest order becomes the default one
            viewModel.defaultMapId = mapList.minByOrNull { item -> item.order }?.id
        }
    }
}
