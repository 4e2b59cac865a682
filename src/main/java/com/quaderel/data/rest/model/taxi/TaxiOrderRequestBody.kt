/*
 * Taxi order body holding untyped start and end points, which Gson serializes by their runtime
 * type.
 */
package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

data class TaxiOrderRequestBody(
    @SerializedName("start_point") val origin: Any?,
    @SerializedName("end_point") val destination: Any?
)
