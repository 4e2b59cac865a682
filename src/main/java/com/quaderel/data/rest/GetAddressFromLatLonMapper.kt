package com.quaderel.data.rest

import com.quaderel.data.rest.model.taxi.GeocodingResponse

/**
 * The formatted address of the first geocoding result, or "" when Google found none.
 */
class GetAddressFromLatLonMapper : (GeocodingResponse) -> String {
    override fun invoke(response: GeocodingResponse): String =
        response.results.firstOrNull()?.formattedAddress ?: ""
}
