package com.quaderel.data.rest

import com.quaderel.data.rest.model.interactivemaps.InteractiveMapResponse

/**
 * The maps are passed on as they came.
 */
class LoadInteractiveMapsMapper : (List<InteractiveMapResponse>) -> List<InteractiveMapResponse> {
    override fun invoke(response: List<InteractiveMapResponse>): List<InteractiveMapResponse> =
        response
}
